/*
 * Maps a forums element to and from ListForumsResponse. The element carries termsofuse, id and
 * type attributes and repeated forum children. Parsing sends each attribute name and child tag
 * name to a binder that fills a per-call ValueHolder, then builds the response once the element's
 * content runs out. Writing emits the attributes first and then one forum child per list entry.
 * Each forum child is handled by the adapter TikXml supplies for ForumListItem. fromXml expects
 * the reader to be just inside this element's start tag, because enclosing tags are handled by its
 * caller.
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
class `ListForumsResponse$$TypeAdapter` : TypeAdapter<ListForumsResponse> {
    /**
     * id is a primitive that starts at 0, so an absent id attribute quietly yields 0. The nullable
     * fields stay null until their attribute or child is seen.
     */
    class ValueHolder {
        var forumListItems: MutableList<ForumListItem>? = null
        var id: Int = 0
        var termsOfUse: String? = null
        var type: String? = null
    }
    
    /**
     * Both maps are filled once in init and only read afterwards. Lookups use the exact,
     * case-sensitive attribute or tag name, and any name missing here counts as unread XML.
     */
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["termsofuse"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                try {
                    instance.termsOfUse = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // A missing String converter propagates as is, while other converter errors
                    // become IOException.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                // The reader parses this straight to Int, with no type converter involved, unlike
                // termsofuse and type.
                instance.id = reader.nextAttributeValueAsInt()
            }
        }
        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                try {
                    instance.type = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        childElementBinders["forum"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                // The first forum child creates the list, and each later one is appended in
                // document order.
                if (instance.forumListItems == null) {
                    instance.forumListItems = ArrayList<ForumListItem>()
                }
                val item = config.getTypeAdapter<ForumListItem>(ForumListItem::class.java).fromXml(reader, config)
                instance.forumListItems!!.add(item)
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): ListForumsResponse {
        val instance = ValueHolder()
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attrName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, instance)
            } else {
                // Namespace declarations, meaning names that begin with xmlns, never trigger the
                // strict-mode error.
                if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                // Opening the child here and closing it after the binder keeps the reader on the
                // parent's level between iterations.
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
                    // In lenient mode, the unknown child is discarded along with its whole
                    // subtree.
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                } else {
                    // Arguments follow the constructor order: list, id, type, termsOfUse. Example:
                    // id="3" type="x" termsofuse="T" with two forum children gives (two items, 3,
                    // "x", "T"). Omitting type, termsofuse or every forum child makes !! throw
                    // instead.
                    return ListForumsResponse(instance.forumListItems!!, instance.id, instance.type!!, instance.termsOfUse!!)
                }
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, listForumsResponse: ListForumsResponse?, rootElement: String?) {
        if (listForumsResponse == null) return
        if (rootElement == null) {
            // The default tag is forums, as in the @Xml annotation. Nested use passes its own tag
            // name.
            writer.beginElement("forums")
        } else {
            writer.beginElement(rootElement)
        }
        if (listForumsResponse.termsOfUse != null) {
            try {
                writer.attribute("termsofuse", config.getTypeConverter(String::class.java).write(listForumsResponse.termsOfUse))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        // id is written unconditionally, so a response parsed without an id attribute is written
        // back with id="0".
        writer.attribute("id", listForumsResponse.id)
        if (listForumsResponse.type != null) {
            try {
                writer.attribute("type", config.getTypeConverter(String::class.java).write(listForumsResponse.type))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        // Children come only after all three attributes, each named forum so that the forum binder
        // can read it back.
        listForumsResponse.forumListItems?.forEach { item ->
            config.getTypeAdapter<ForumListItem>(ForumListItem::class.java).toXml(writer, config, item, "forum")
        }
        writer.endElement()
    }
}
