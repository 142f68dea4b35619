/*
 * Maps a "thread" XML element's six attributes onto a Thread, and writes a Thread back out as the
 * same element. Reading starts in TypeAdapter.fromXml. It walks each attribute, looks the name up
 * in attributeBinders, and lets the matching binder store the parsed value in a fresh ValueHolder.
 * The Thread is built from the holder only after every attribute and child node has been consumed.
 * Writing in toXml goes the other way, turning each property into an attribute. Both directions
 * share the TikXmlConfig, whose exceptionOnUnreadXml flag decides whether unknown input fails or
 * is skipped.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import java.io.IOException

/**
 * This element name matches the default tag that toXml writes when no tagName is given.
 */
@Xml(name = "thread")
data class Thread(
        @Attribute(name = "id")
        var id: Int,
        @Attribute(name = "subject")
        var subject: String,
        @Attribute(name = "author")
        var author: String,
        @Attribute(name = "numarticles")
        var numberOfArticles: String,
        @Attribute(name = "postdate")
        var postdate: String,
        @Attribute(name = "lastpostdate")
        var lastPostDate: String
) {
    /**
     * Beyond the binder map built in init, the adapter keeps no state between calls, since each
     * fromXml call creates its own ValueHolder.
     */
    class TypeAdapter : com.tickaroo.tikxml.typeadapter.TypeAdapter<Thread> {
        /**
         * Keys are the exact XML attribute names, which differ from the property names in two
         * cases: "numarticles" feeds numberOfArticles and "lastpostdate" feeds lastPostDate.
         * Lookups are plain, case-sensitive map hits.
         */
        var attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

        /**
         * Mutable scratch object filled attribute by attribute, because the Thread constructor
         * needs every value at once. The lateinit strings stay unset until their attribute is
         * seen, and reading one that was never set throws. So a thread element missing any of the
         * five string attributes fails when the Thread is constructed.
         */
        class ValueHolder {
            lateinit var subject: String
            lateinit var author: String
            lateinit var postdate: String
            lateinit var numberOfArticles: String
            // Defaults to 0, so an element without an id attribute still builds a Thread with id 0
            // instead of failing.
            var id: Int = 0
            lateinit var lastPostDate: String
        }

        init {
            // Each String binder reads the raw attribute value and passes it through the config's
            // String converter, so a custom converter registered for String changes what is
            // stored. If the same attribute appears twice, the later value overwrites the earlier
            // one.
            attributeBinders["subject"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    try {
                        value.subject = parserConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            }
            attributeBinders["author"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    try {
                        value.author = parserConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            }
            attributeBinders["postdate"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    try {
                        value.postdate = parserConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            }
            attributeBinders["numarticles"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    try {
                        value.numberOfArticles = parserConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            }
            attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    // Parsed directly by the reader without the String converter. Any exception
                    // from the reader propagates as is rather than being wrapped in IOException
                    // like in the String binders.
                    value.id = reader.nextAttributeValueAsInt()
                }
            }
            attributeBinders["lastpostdate"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    try {
                        value.lastPostDate = parserConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            }
        }

        override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig): Thread {
            val value = ValueHolder()
            // The loop runs until the reader reports no attribute left. For example, <thread
            // id="7" foo="x" subject="s" ...> sets value.id = 7 for "id". Then "foo" has no binder
            // and either throws or is skipped, and "subject" is stored.
            while (reader.hasAttribute()) {
                val attributeName = reader.nextAttributeName()
                val binder = attributeBinders[attributeName]
                if (binder != null) {
                    binder.fromXml(reader, parserConfig, value)
                } else if (parserConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // The value is unused but still skipped, so the reader moves past it before
                    // the next attribute name is read.
                    reader.skipAttributeValue();
                }
            }
            // Thread maps no child elements or text, so everything inside the element is either an
            // error or discarded.
            while (reader.hasElement() || reader.hasTextContent()) {
                if (reader.hasElement()) {
                    if (parserConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name '" + reader.nextElementName() + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Each child is opened and then skipped whole, including its nested content.
                    // The outer loop resumes only when no child element is next.
                    while (reader.hasElement()) {
                        reader.beginElement()
                        reader.skipRemainingElement()
                    }
                } else if (reader.hasTextContent()) {
                    if (parserConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                }
            }
            // Arguments follow the constructor order (id, subject, author, numberOfArticles,
            // postdate, lastPostDate), not the order in which the attributes arrived.
            return Thread(value.id, value.subject, value.author, value.numberOfArticles, value.postdate, value.lastPostDate)
        }

        /**
         * A null value writes nothing at all, not even an empty element. Otherwise tagName
         * overrides the default "thread" tag, so a parent can embed the thread under its own
         * element name.
         */
        override fun toXml(writer: XmlWriter, parserConfig: TikXmlConfig, value: Thread?, tagName: String?) {
            if (value == null) {
                return
            }
            if (tagName == null) {
                writer.beginElement("thread")
            } else {
                writer.beginElement(tagName)
            }
            // Attributes are emitted in this fixed order: subject, author, postdate, numarticles,
            // id, lastpostdate.
            if (value.subject != null) {
                try {
                    writer.attribute("subject", parserConfig.getTypeConverter(String::class.java).write(value.subject))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.author != null) {
                try {
                    writer.attribute("author", parserConfig.getTypeConverter(String::class.java).write(value.author))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.postdate != null) {
                try {
                    writer.attribute("postdate", parserConfig.getTypeConverter(String::class.java).write(value.postdate))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.numberOfArticles != null) {
                try {
                    writer.attribute("numarticles", parserConfig.getTypeConverter(String::class.java).write(value.numberOfArticles))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // The Int goes through the writer's numeric overload and bypasses the String
            // converter.
            writer.attribute("id", value.id)
            if (value.lastPostDate != null) {
                try {
                    writer.attribute("lastpostdate", parserConfig.getTypeConverter(String::class.java).write(value.lastPostDate))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // Closes the element opened by beginElement above; the two calls must pair.
            writer.endElement()
        }
    }
}
