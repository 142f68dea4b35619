/*
 * Converts between a BggCollection and its XML: either a root with a pubdate attribute and <item>
 * children, or an <errors> document carrying one message. Each fromXml call fills a fresh
 * ValueHolder. It reads the attributes, then the child elements and text, and hands each one to
 * the binder registered under its name. The binder writes into the holder, and the BggCollection
 * is built only once the element is exhausted. Names with no binder either throw an IOException or
 * are skipped, as config.exceptionOnUnreadXml decides, and toXml writes the same shapes back.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter"
class `BggCollection$$TypeAdapter` : TypeAdapter<BggCollection> {
    /**
     * Scratch state for one fromXml call; a field whose attribute or element never appears stays
     * null and reaches BggCollection as null.
     */
    class ValueHolder {
        var publicationDate: String? = null
        /**
         * Created on the first <item>, so a collection with none yields null rather than an empty
         * list.
         */
        var items: MutableList<BggCollectionItem>? = null
        var errorMessage: String? = null
    }

    /**
     * Built once per adapter in init and only read afterwards; the binders keep no state of their
     * own and write only into the holder they are given.
     */
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["pubdate"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                try {
                    // Consumes the value that nextAttributeName left pending in fromXml, as
                    // skipAttributeValue does in the other branch there.
                    instance.publicationDate = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter is rethrown unchanged; any other conversion failure
                    // below is wrapped in an IOException.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        childElementBinders["item"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                if (instance.items == null) {
                    instance.items = ArrayList()
                }
                // Hands the whole <item> subtree to the BggCollectionItem adapter, so items keep
                // document order; fromXml closes the element afterwards.
                instance.items!!.add(config.getTypeAdapter(BggCollectionItem::class.java).fromXml(reader, config))
            }
        }
        // Only an error document has <error>; its <message> text is kept.
        childElementBinders["error"] = object : NestedChildElementBinder<ValueHolder>(false) {
            // The <error> binder reads no text itself; it only routes its <message> child, whose
            // binder overrides assignTextContent to store the text.
            init {
                // This is the nested binder's own map, not the adapter's field of the same name,
                // and it has to exist before the put below.
                this.childElementBinders = HashMap()
                this.childElementBinders["message"] = object : NestedChildElementBinder<ValueHolder>(true) {
                    override fun assignTextContent(config: TikXmlConfig, textContent: String?, instance: ValueHolder) {
                        try {
                            instance.errorMessage = config.getTypeConverter(String::class.java).read(textContent)
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggCollection {
        val instance = ValueHolder()
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attrName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, instance)
            } else {
                // Namespace declarations such as xmlns or xmlns:x never count as unread, even in
                // strict mode.
                if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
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
                    reader.skipRemainingElement()
                }
            } else {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            }
        }
        // An <errors> root holding <error><message>m</message></error> gives errorMessage "m" with
        // null pubdate and items; pubdate="x" with two <item> children gives "x", two items and a
        // null message.
        return BggCollection(instance.publicationDate, instance.items, instance.errorMessage)
    }

    /**
     * A null model writes nothing; a collection with an error message is written as BGG's error
     * document.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, collection: BggCollection?, rootElement: String?) {
        if (collection == null) return
        // An error message wins: pubdate and items are then not written even when set, and the
        // root is <errors> whatever rootElement says.
        if (collection.errorMessage != null) {
            writer.beginElement("errors")
            writer.beginElement("error")
            writer.beginElement("message")
            writer.textContent(config.getTypeConverter(String::class.java).write(collection.errorMessage))
            writer.endElement()
            writer.endElement()
            writer.endElement()
            return
        }
        writer.beginElement(rootElement ?: "items")
        if (collection.publicationDate != null) {
            writer.attribute("pubdate", config.getTypeConverter(String::class.java).write(collection.publicationDate))
        }
        // Null items give an empty root; each item is tagged "item", the key the read binder uses,
        // so the output reads back.
        collection.items?.forEach { item ->
            config.getTypeAdapter(BggCollectionItem::class.java).toXml(writer, config, item, "item")
        }
        writer.endElement()
    }
}
