/*
 * Converts between the forum XML element and GetForumResponse in both directions. Reading looks up
 * name-keyed binder maps, filled once in init, to fill a mutable ValueHolder: first from the start
 * tag's attributes, then from each child element. The immutable response is built only after the
 * element's content runs out. Writing emits the start tag, then the attributes, then the threads
 * child through the Threads adapter taken from the same config.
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
import java.util.HashMap

class `GetForumResponse$$TypeAdapter` : TypeAdapter<GetForumResponse> {
    /**
     * Gathers parsed values while the reader moves through the element, because the data class
     * needs them all at once in its constructor; the Int fields stay 0 when their attribute is
     * absent.
     */
    class ValueHolder {
      lateinit var threads: Threads
      var id: Int = 0
      lateinit var title: String
      var numberOfThreads: Int = 0
      var numberOfPosts: Int = 0
      lateinit var lastPostDate: String
      lateinit var termsOfUse: String
    }

    /**
     * Keyed by the exact attribute name, so matching is case-sensitive: an attribute written as
     * Title finds no binder and counts as unread.
     */
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Only threads is registered, so any other child element counts as unread.
     */
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Count attributes go straight through the reader's integer parsing, without a type
        // converter.
        attributeBinders.put("numposts", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterConfig: TikXmlConfig, value: ValueHolder) {
                value.numberOfPosts = reader.nextAttributeValueAsInt()
            }
        })

        attributeBinders.put("termsofuse", object : AttributeBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeConverterConfig: TikXmlConfig, value: ValueHolder) {
                // String attributes pass through the String converter registered in the config, so
                // swapping that converter changes how these values are read.
                try {
                    value.termsOfUse = typeConverterConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (ex: TypeConverterNotFoundException) {
                    // A missing converter is rethrown unchanged, while any other failure inside
                    // the converter is wrapped in an IOException, so bad input surfaces as one
                    // exception type.
                    throw ex
                } catch (ex: Exception) {
                    throw IOException(ex)
                }

            }
        })

        attributeBinders.put("numthreads", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterConfig: TikXmlConfig, value: ValueHolder) {
                value.numberOfThreads = reader.nextAttributeValueAsInt()
            }
        })

        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterConfig: TikXmlConfig, value: ValueHolder) {
                value.id = reader.nextAttributeValueAsInt()
            }
        })

        attributeBinders.put("lastpostdate", object : AttributeBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeConverterConfig: TikXmlConfig, value: ValueHolder) {
                try {
                    value.lastPostDate = typeConverterConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (ex: TypeConverterNotFoundException) {
                    throw ex
                } catch (ex: Exception) {
                    throw IOException(ex)
                }

            }
        })

        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeConverterConfig: TikXmlConfig, value: ValueHolder) {
                try {
                    value.title = typeConverterConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (ex: TypeConverterNotFoundException) {
                    throw ex
                } catch (ex: Exception) {
                    throw IOException(ex)
                }

            }
        })

        childElementBinders.put("threads", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeConverterConfig: TikXmlConfig, value: ValueHolder) {
                // The reader is inside the threads element here. The Threads adapter consumes that
                // element's content, and the caller then closes it with endElement.
                value.threads = typeConverterConfig.getTypeAdapter(Threads::class.java).fromXml(reader, typeConverterConfig) as Threads
            }
        })
    }

    override fun fromXml(reader: XmlReader, typeConverterConfig: TikXmlConfig): GetForumResponse {
        // A fresh holder on every call keeps parse state out of the adapter, so one instance can
        // serve many documents.
        val value = ValueHolder()

        // Attributes are read before any child element, while the reader is still on the start
        // tag.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            val binder = attributeBinders.get(name)

            if (binder != null) {
                binder.fromXml(reader, typeConverterConfig, value)
            } else {
                // Namespace declarations such as xmlns or xmlns:x never count as unread, even in
                // strict mode.
                if (typeConverterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + name + "' at path " +
                            reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // The value must still be consumed so that the next hasAttribute check moves
                    // on to the following attribute.
                    reader.skipAttributeValue()
                }
            }
        }

        while (true) {
            // Each pass handles one child element or one run of text, and the loop ends once
            // neither remains, at the end of the forum element's content.
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()

                val binder = childElementBinders.get(name)

                if (binder != null) {
                    binder.fromXml(reader, typeConverterConfig, value)
                    reader.endElement()
                } else {
                    if (typeConverterConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + name +
                                "> at path '" +
                                reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // No binder for this element, so skip the rest of it
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside forum has no field to go to, so strict mode rejects
                // it and otherwise it is skipped.
                if (typeConverterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off " +
                            "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // If title, lastPostDate, termsOfUse or threads was never set, reading its lateinit
        // property here throws, so a forum element missing any of them cannot be parsed.
        return GetForumResponse(value.threads, value.id, value.title, value.numberOfThreads, value.numberOfPosts, value.lastPostDate, value.termsOfUse)
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, response: GetForumResponse?, tagName: String?) {
        // A null response writes nothing, not even an empty tag.
        if (response != null) {

            // A tagName from the caller takes precedence; without one the element is named forum,
            // matching the @Xml name on the data class.
            if (tagName == null) {
                writer.beginElement("forum")
            } else {
                writer.beginElement(tagName)
            }

            // Every attribute is written before the threads child, because attributes belong to
            // the still-open start tag; the read side does not depend on their order.
            writer.attribute("numposts", response.numberOfPosts)

            if (response.termsOfUse != null) {
                try {
                    writer.attribute("termsofuse", config.getTypeConverter(String::class.java).write(response.termsOfUse))
                } catch (ex: TypeConverterNotFoundException) {
                    throw ex
                } catch (ex: Exception) {
                    throw IOException(ex)
                }

            }


            writer.attribute("numthreads", response.numberOfThreads)

            writer.attribute("id", response.id)

            if (response.lastPostDate != null) {
                try {
                    writer.attribute("lastpostdate", config.getTypeConverter(String::class.java).write(response.lastPostDate))
                } catch (ex: TypeConverterNotFoundException) {
                    throw ex
                } catch (ex: Exception) {
                    throw IOException(ex)
                }

            }


            if (response.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter(String::class.java).write(response.title))
                } catch (ex: TypeConverterNotFoundException) {
                    throw ex
                } catch (ex: Exception) {
                    throw IOException(ex)
                }

            }


            if (response.threads != null) {
                // The child is written under the fixed tag threads, the same key the child binder
                // looks up, so fromXml can read the output back.
                config.getTypeAdapter(Threads::class.java).toXml(writer, config, response.threads, "threads")
            }

            writer.endElement()
        }
    }
}
