/*
 * Converts BggComment to and from a <comment> element whose data lives only in attributes. The
 * init block registers one binder per known attribute. fromXml routes each attribute to its
 * binder, which fills a per-call ValueHolder, then either rejects or skips any child elements and
 * text before building the comment. toXml writes the three attributes and closes the element with
 * no children. The config.exceptionOnUnreadXml() setting decides whether unexpected XML fails or
 * is skipped.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `BggComment$$TypeAdapter` : TypeAdapter<BggComment> {
    /**
     * Keyed by XML attribute name. Note that the attribute "value" fills the text field, so the
     * keys do not match the property names one-to-one.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    /**
     * Nullable scratch fields for one parse, so that an attribute missing from the element stays
     * null.
     */
    class ValueHolder {
        @JvmField var rating: String? = null
        @JvmField var username: String? = null
        @JvmField var text: String? = null
    }

    init {
        // Like every binder here, it reads the raw attribute through the String converter,
        // rethrows a missing-converter error unchanged and wraps any other failure in IOException.
        attributeBinders["rating"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    holder.rating = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The XML attribute is called "value", but the comment text lives in the text field.
        attributeBinders["value"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    holder.text = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["username"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    holder.username = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggComment {
        val holder = ValueHolder()
        // All attributes are handled before any content, and attribute order in the element does
        // not matter because dispatch is by name.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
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
        // A comment has no child fields, so every element or text node found here is unread XML,
        // and the loop keeps going until neither kind remains.
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                // If TikXml is configured to fail on unread XML fail if not disabled
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element with the tag name '${reader.nextElementName()}' at path ${reader.path}" +
                                    " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // If we do not fail on unread XML, we skip it:
                    // each element is begun before its remainder is skipped
                    while (reader.hasElement()) {
                        reader.beginElement()
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // If TikXml is configured to fail on unread XML fail if not disabled
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '${reader.path} to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode the stray text is dropped, and the outer loop then checks
                    // for more content.
                    reader.skipTextContent()
                }
            }
        }
        // All three attributes are required. For example, <comment username="a" value="b"/> leaves
        // rating null, and the !! throws NullPointerException.
        return BggComment(
                rating = holder.rating!!,
                username = holder.username!!,
                text = holder.text!!
        )
    }

    /**
     * A null comment writes nothing, and the element is named "comment" unless the caller supplies
     * another name.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, comment: BggComment?, elementName: String?) {
        comment ?: return
        if (elementName == null) {
            writer.beginElement("comment")
        } else {
            writer.beginElement(elementName)
        }
        comment.rating?.let {
            try {
                val converter = config.getTypeConverter(String::class.java)
                // Attributes are written under the same names the binders read, including "value"
                // for the text, so the output parses back into an equal comment.
                writer.attribute("rating", converter.write(comment.rating))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        comment.text?.let {
            try {
                val converter = config.getTypeConverter(String::class.java)
                writer.attribute("value", converter.write(comment.text))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        comment.username?.let {
            try {
                val converter = config.getTypeConverter(String::class.java)
                writer.attribute("username", converter.write(comment.username))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        // No child elements are written, so the element is closed right after its attributes.
        writer.endElement() // </comment>
    }
}
