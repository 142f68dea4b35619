/*
 * Parses and writes the video element for TikXml by hand. fromXml fills a mutable ValueHolder
 * through per-attribute binders, then builds an immutable BggVideo, and toXml writes the same
 * eight attributes back. The binder map is filled once in init and shared by every call, while
 * each fromXml call gets its own ValueHolder. The reader must already be positioned at the
 * element's attributes, which is where BggVideos$$TypeAdapter leaves it after reading the tag
 * name. Unread input either throws IOException or is skipped, depending on the config's
 * exceptionOnUnreadXml flag.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `BggVideo$$TypeAdapter` : TypeAdapter<BggVideo> {
    /**
     * Mutable scratch object that collects attribute values while reading, because BggVideo's
     * properties are vals that must all be known before construction.
     */
    class ValueHolder {
        lateinit var link: String
        lateinit var postDate: String
        lateinit var language: String
        /**
         * Unlike the lateinit strings, id has a default, so a missing id attribute yields 0
         * instead of failing.
         */
        var id: Int = 0
        lateinit var title: String
        lateinit var category: String
        lateinit var userId: String
        lateinit var username: String
    }

    /**
     * Keys are the XML attribute names as they appear in the document (postdate, userid), not the
     * Kotlin property names; a name not in this map goes to the unknown-attribute handling in
     * fromXml.
     */
    val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()
    init {
        attributeBinders.put("link", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                try {
                    // Runs the raw attribute text through the String converter from the config, so
                    // a custom converter registered there can alter the value.
                    value.link = typeConverter.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter is rethrown as is; any other failure from the converter
                    // is wrapped in IOException below.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("postdate", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                try {
                    value.postDate = typeConverter.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("language", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                try {
                    value.language = typeConverter.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                // The id bypasses the type converter and is read straight as an Int by the reader,
                // matching writer.attribute(name, Int) in toXml.
                value.id = reader.nextAttributeValueAsInt()
            }
        })
        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                try {
                    value.title = typeConverter.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("category", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                try {
                    value.category = typeConverter.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("userid", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                try {
                    value.userId = typeConverter.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("username", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                try {
                    value.username = typeConverter.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
    }

    /**
     * Works in two passes over the current element: first all attributes, then all body content,
     * none of which is mapped. The BggVideo is built only after both passes, leaving the reader
     * ready for the caller's endElement.
     */
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): BggVideo {
        val value = ValueHolder()
        var attributeName: String?
        while (reader.hasAttribute()) {
            // A repeated attribute name runs its binder again, so the last occurrence wins.
            attributeName = reader.nextAttributeName()
            val attributeBinder = this.attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, typeConverter, value)
            } else if (typeConverter.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                // Strict mode rejects any unmapped attribute except namespace declarations
                // starting with xmlns.
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Reached for unmapped attributes in lenient mode and for xmlns attributes in
                // either mode; the value must still be consumed so the next nextAttributeName call
                // lines up.
                reader.skipAttributeValue()
            }
        }
        // A video element has no mapped children or text, so every body token is either an error
        // or discarded.
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                // Strict mode aborts on the first child element, naming it in the message.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name '" + reader.nextElementName() + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                // Lenient mode drops each consecutive child element whole, including its
                // attributes and nested content, before checking again for text.
                while (reader.hasElement()) {
                    reader.beginElement()
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }


                // Text is discarded in lenient mode and the outer loop continues, so elements and
                // text mixed in any order are all skipped.
                reader.skipTextContent()
            }
        }
        // Reading a lateinit property that no attribute set throws
        // UninitializedPropertyAccessException, so all seven string attributes are required and
        // only id may be absent. For example, a video element lacking postdate fails here rather
        // than while reading.
        return BggVideo(value.id, value.title, value.category, value.language, value.link, value.username, value.userId, value.postDate)
    }

    /**
     * A null value writes nothing at all, not even an empty element; elementName overrides the
     * default tag so a parent can choose the name.
     */
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: BggVideo?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("video")
            } else {
                writer.beginElement(elementName)
            }

            // Each string goes through the same configured String converter used on read, so a
            // custom converter shapes both directions; failures are wrapped the same way.
            try {
                writer.attribute("link", typeConverter.getTypeConverter<String>(String::class.java).write(value.link))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("postdate", typeConverter.getTypeConverter<String>(String::class.java).write(value.postDate))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("language", typeConverter.getTypeConverter<String>(String::class.java).write(value.language))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // Written without a converter, mirroring nextAttributeValueAsInt on read.
            writer.attribute("id", value.id)
            try {
                writer.attribute("title", typeConverter.getTypeConverter<String>(String::class.java).write(value.title))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("category", typeConverter.getTypeConverter<String>(String::class.java).write(value.category))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("userid", typeConverter.getTypeConverter<String>(String::class.java).write(value.userId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("username", typeConverter.getTypeConverter<String>(String::class.java).write(value.username))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // No child content is ever emitted, matching what fromXml accepts.
            writer.endElement()
        }
    }
}
