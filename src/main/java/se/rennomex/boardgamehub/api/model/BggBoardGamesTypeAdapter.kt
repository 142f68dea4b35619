/*
 * Reads a BGG items root into BggBoardGames and writes it back. fromXml skips the root's
 * attributes and hands every item child to the BggBoardGame adapter taken from the config. Any
 * other element or text is ignored, unless the config is strict, in which case each one throws
 * IOException. toXml writes one item per game inside the root.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter"
class `BggBoardGames$$TypeAdapter` : TypeAdapter<BggBoardGames> {
    /**
     * The only parse state: the games collected so far for one root element.
     */
    class ValueHolder {
        var boardGames: MutableList<BggBoardGame>? = null
    }

    /**
     * The root's attributes (termsofuse, and total for a search) are not mapped and are skipped.
     */
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["item"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                // Created on the first <item>, so the list stays null when nothing was found.
                if (instance.boardGames == null) {
                    instance.boardGames = ArrayList()
                }
                // The game adapter is fetched from the config for each item and reads with the
                // reader inside that item; endElement in fromXml then closes it.
                instance.boardGames!!.add(config.getTypeAdapter(BggBoardGame::class.java).fromXml(reader, config))
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggBoardGames {
        val instance = ValueHolder()
        // No attribute binders exist, so every root attribute is either skipped or, in strict
        // mode, rejected.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // With strict reading on, a root carrying an attribute such as termsofuse fails the
            // whole parse here; only xmlns names get through.
            if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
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
                    // An unknown child is skipped whole, nested content included.
                    reader.skipRemainingElement()
                }
            } else {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            }
        }
        // The holder's list is handed over as it is, so it stays null when no item element
        // appeared.
        return BggBoardGames(instance.boardGames)
    }

    /**
     * A null model writes nothing; without rootElement the tag defaults to "items".
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, boardGames: BggBoardGames?, rootElement: String?) {
        if (boardGames == null) return
        writer.beginElement(rootElement ?: "items")
        // A null list writes just the empty root element; each game is written by the game adapter
        // as an item element.
        boardGames.boardGames?.forEach { item ->
            config.getTypeAdapter(BggBoardGame::class.java).toXml(writer, config, item, "item")
        }
        writer.endElement()
    }
}
