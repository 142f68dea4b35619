/*
 * Converts between an items element and the HotBoardGames model, in both directions. The element
 * has a termsofuse attribute and repeated item children. Reading looks up each attribute name and
 * child tag name in two binder maps built once in init, and each binder fills a fresh ValueHolder.
 * When the element's content runs out, the holder becomes the model. Each item child is read and
 * written by the adapter that TikXml returns for BggRankedBoardGame. The reader must already be
 * inside the element's start tag, because the caller opens and closes it, as this adapter does for
 * each item.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter"
class `HotBoardGames$$TypeAdapter` : TypeAdapter<HotBoardGames> {
    /**
     * Stages values while attributes and children arrive one at a time, because the immutable
     * model takes all values at once. Each fromXml call makes its own holder, so parses share no
     * state.
     */
    class ValueHolder {
        var games: MutableList<BggRankedBoardGame>? = null
        var termsOfUse: String? = null
    }

    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["termsofuse"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                try {
                    instance.termsOfUse = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // Rethrown unchanged so that a missing String converter surfaces as itself.
                    // Any other converter failure is wrapped as an IOException.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        childElementBinders["item"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                // The list is created on the first item and later items are appended in document
                // order. With no item children, games stays null.
                if (instance.games == null) {
                    instance.games = ArrayList<BggRankedBoardGame>()
                }
                val item = config.getTypeAdapter<BggRankedBoardGame>(BggRankedBoardGame::class.java).fromXml(reader, config)
                instance.games!!.add(item)
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): HotBoardGames {
        val instance = ValueHolder()
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attrName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, instance)
            } else {
                // Names starting with xmlns are namespace declarations. They are skipped quietly
                // even in strict mode.
                if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                // beginElement consumes the child's start tag so that the binder, or the skip,
                // works inside that child. The endElement call below then leaves the reader at the
                // next sibling.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, instance)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                } else {
                    // Neither an element nor text remains, so the content is exhausted. Example:
                    // termsofuse="T" with two item children gives HotBoardGames(two games, "T"). A
                    // missing attribute or zero items makes !! throw.
                    return HotBoardGames(instance.games!!, instance.termsOfUse!!)
                }
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, hotBoardGames: HotBoardGames?, rootElement: String?) {
        if (hotBoardGames == null) return
        // Without a name from the caller, the element is written as items, matching the @Xml name.
        if (rootElement == null) {
            writer.beginElement("items")
        } else {
            writer.beginElement(rootElement)
        }
        // The attribute is written before any child, while the start tag is still open.
        if (hotBoardGames.termsOfUse != null) {
            try {
                writer.attribute("termsofuse", config.getTypeConverter(String::class.java).write(hotBoardGames.termsOfUse))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        hotBoardGames.games?.forEach { item ->
            config.getTypeAdapter<BggRankedBoardGame>(BggRankedBoardGame::class.java).toXml(writer, config, item, "item")
        }
        writer.endElement()
    }
}
