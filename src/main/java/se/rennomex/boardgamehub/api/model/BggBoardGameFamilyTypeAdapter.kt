/*
 * Reads and writes BggBoardGameFamily as XML through TikXml's TypeAdapter contract. The init block
 * fills two lookup tables, one keyed by attribute name and one by child element name. fromXml
 * first walks the element's attributes and then its children, and hands each name to its binder,
 * which stores the parsed value in a ValueHolder created for that call only. Once the content is
 * exhausted, the immutable data class is built from the holder. Names and links are delegated to
 * the adapters that config returns for Name and BggLink. Whether an unknown attribute, element or
 * text is skipped or raises IOException depends on config.exceptionOnUnreadXml().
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

class `BggBoardGameFamily$$TypeAdapter` : TypeAdapter<BggBoardGameFamily> {
    /**
     * Maps an XML attribute name to the binder that parses it into the holder; only "id" and
     * "type" are registered, so any other attribute falls through to the unread-XML handling in
     * fromXml.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Maps a child element name to its binder; the keys "name", "description", "thumbnail",
     * "image" and "link" are the only children fromXml accepts.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Mutable scratch state for one fromXml call. The fields are nullable so that fromXml can tell
     * a missing element from an empty one, while id falls back to 0 when the item has no id
     * attribute.
     */
    class ValueHolder {
        @JvmField var id: Long = 0
        @JvmField var type: String? = null
        @JvmField var names: MutableList<Name>? = null
        @JvmField var description: String? = null
        @JvmField var thumbnail: String? = null
        @JvmField var image: String? = null
        @JvmField var links: MutableList<BggLink>? = null
    }

    init {
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The id is read directly as a Long, while every string field below goes through
                // the configured String converter.
                holder.id = reader.nextAttributeValueAsLong()
            }
        }
        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // A missing String converter is rethrown unchanged so that a configuration problem
                // stays distinguishable; any other failure from read is wrapped in IOException, so
                // callers only have to handle one I/O error type.
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    holder.type = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first <name> child, and each later one is appended in
                // document order. If no <name> appears, the field stays null and the constructor
                // call at the end of fromXml fails.
                if (holder.names == null) {
                    holder.names = ArrayList()
                }
                // The whole <name> element, including its attributes, is parsed by the Name
                // adapter; this binder only collects the results.
                config.getTypeAdapter(Name::class.java).apply {
                    holder.names?.add(fromXml(reader, config))
                }
            }
        }
        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Ensure that we do not have any attribute
                while (reader.hasAttribute()) {
                    val unreadAttributeName = reader.nextAttributeName()
                    // Namespace declarations starting with "xmlns" are skipped even in strict
                    // mode, because they carry no field data; any other attribute on <description>
                    // either fails or is skipped.
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    // The element's text becomes the description, and a second <description> child
                    // would overwrite the first.
                    holder.description = converter.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Uses the same attribute guard and text read as description; a missing <thumbnail> leaves
        // the field null, which the data class accepts.
        childElementBinders["thumbnail"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Ensure that we do not have any attribute
                while (reader.hasAttribute()) {
                    val unreadAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    holder.thumbnail = converter.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Behaves like thumbnail: optional, text only, and the last occurrence wins.
        childElementBinders["image"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Ensure that we do not have any attribute
                while (reader.hasAttribute()) {
                    val unreadAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    holder.image = converter.read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Collects links the same way names are collected, through the BggLink adapter and in
        // document order; a family with no <link> children leaves links null.
        childElementBinders["link"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                if (holder.links == null) {
                    holder.links = ArrayList()
                }
                config.getTypeAdapter(BggLink::class.java).apply {
                    holder.links?.add(fromXml(reader, config))
                }
            }
        }
    }

    /**
     * Expects the reader to be positioned just after the element name with its attributes still
     * pending, which is how the child loop below calls its binders. It returns without closing the
     * element, so the caller must call endElement.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggBoardGameFamily {
        // A fresh holder per call means a single adapter instance can parse many items without one
        // item's values leaking into the next.
        val holder = ValueHolder()
        var binder: AttributeBinder<ValueHolder>?
        var attributeName: String
        // Attributes have to be consumed before any child element, so this loop runs to completion
        // before the element loop starts.
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else {
                // If TikXml is configured to fail on unread XML fail if not disabled
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                            "Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipAttributeValue()
                }
            }
        }

        var elementName: String
        var elementBinder: ChildElementBinder<ValueHolder>?

        while (true) {
            // Each pass handles either one child element or one run of stray text, and the loop
            // stops once neither remains, meaning the item's content is used up.
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    // Binders read the content but do not close their element, so the end tag is
                    // consumed here after every known child.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                                        "Have you annotated such a field in your java class to map this xml attribute? " +
                                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // The unknown element has already been begun, so skipRemainingElement
                        // discards its whole subtree, nested children included.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside <item> has no field to go into.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '${reader.path} to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // type, names, description and links are required. For example, an item with names but no
        // <link> children reaches here with holder.links still null, and the !! throws
        // NullPointerException instead of producing an empty list. thumbnail and image may remain
        // null.
        return BggBoardGameFamily(
               id = holder.id,
               type = holder.type!!,
               names = holder.names!!,
               description = holder.description!!,
               thumbnail = holder.thumbnail,
               image = holder.image,
               links = holder.links!!)
    }

    /**
     * A null family writes nothing at all. When elementName is null the element is called "item",
     * so an enclosing adapter can choose a different tag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, family: BggBoardGameFamily?, elementName: String?) {
        family ?: return
        if (elementName == null) {
            writer.beginElement("item")
        } else {
            writer.beginElement(elementName)
        }
        // Attributes must be written before any child element is opened, which is why id and type
        // come first.
        writer.attribute("id", family.id)
        family.type?.let { type ->
            try {
                val converter = config.getTypeConverter(String::class.java)
                writer.attribute("type", converter.write(type))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        // image and thumbnail are written only when non-null, so an absent optional value is left
        // out rather than written as an empty element.
        family.image?.let { image ->
            writer.beginElement("image")
            family.image?.let { image ->
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    val text = converter.write(image)
                    writer.textContent(text)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement() // </image>
        }
        family.thumbnail?.let { thumbnail ->
            writer.beginElement("thumbnail")
            family.thumbnail?.let { thumbnail ->
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    writer.textContent(converter.write(thumbnail))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement() // </thumbnail>
        }
        // Children are written as image, thumbnail, names, links and then description. The reader
        // dispatches by name, so this order still reads back, and the "name" and "link" tags match
        // the keys in childElementBinders.
        family.names?.forEach { name ->
            config.getTypeAdapter(Name::class.java).toXml(writer, config, name, "name")
        }
        family.links?.forEach { link ->
            config.getTypeAdapter(BggLink::class.java).toXml(writer, config, link, "link")
        }
        // description is written last and with the same converter, mirroring how its binder reads
        // it.
        family.description?.let { description ->
            writer.beginElement("description")
            family.description?.let { description ->
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    writer.textContent(converter.write(description))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement() // </description>
        }

        // Closes the element opened at the top, whichever name was used.
        writer.endElement() // </item>
    }
}
