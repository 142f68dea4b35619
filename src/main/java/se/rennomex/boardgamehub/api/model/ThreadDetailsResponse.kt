/*
 * Maps a "thread" element onto a ThreadDetailsResponse and writes one back. The element carries
 * id, numarticles, link and termsofuse attributes plus subject and articles children. fromXml
 * first feeds every attribute through attributeBinders into a fresh ValueHolder. It then opens
 * each child element and dispatches it by tag name through childElementBinders, handing the
 * "articles" child to whatever adapter the config holds for Articles. The response is built only
 * after both loops have drained the element. toXml mirrors this, writing all attributes first and
 * then the subject and articles children.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import java.io.IOException

/**
 * Thread uses the same element name, so the tag alone does not tell the two classes apart; the
 * adapter the caller picks does.
 */
@Xml(name = "thread")
data class ThreadDetailsResponse(
    @Attribute(name = "id")
    var id: Int,
    @Element(name = "articles")
    var articles: Articles,
    @PropertyElement(name = "subject")
    var subject: String,
    @Attribute(name = "numarticles")
    var numberOfArticles: String,
    @Attribute(name = "link")
    var link: String,
    @Attribute(name = "termsofuse")
    var termsOfUse: String
) {
    class TypeAdapter : com.tickaroo.tikxml.typeadapter.TypeAdapter<ThreadDetailsResponse> {
        /**
         * Keyed by child tag name; only "subject" and "articles" are registered.
         */
        var childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
        var attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

        /**
         * Same scratch role as in Thread. If an attribute or child never appears, its lateinit
         * field stays unset and the final constructor call throws. id falls back to 0.
         */
        class ValueHolder {
            var id: Int = 0
            lateinit var link: String
            lateinit var termsOfUse: String
            lateinit var articles: Articles
            lateinit var numberOfArticles: String
            lateinit var subject: String
        }

        init {
            // As with every String binder here, a repeated attribute overwrites the earlier value.
            // Only converter-not-found errors escape without being wrapped in IOException.
            attributeBinders["termsofuse"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    try {
                        value.termsOfUse = parserConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            }
            attributeBinders["link"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    try {
                        value.link = parserConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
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
                    // Read without the String converter, so reader exceptions propagate unwrapped.
                    value.id = reader.nextAttributeValueAsInt()
                }
            }
            // The outer loop has already opened <subject> and read its name when this runs, so the
            // reader sits on the subject element's attributes. Any attribute on <subject> is
            // rejected or skipped, with xmlns ones always skipped. Its text then becomes the
            // subject.
            childElementBinders["subject"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()

                        if (parserConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    try {
                        // Text is read only after the attribute loop has exhausted the attributes,
                        // following the order in which the reader delivers them.
                        value.subject = parserConfig.getTypeConverter(String::class.java).read(reader.nextTextContent())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            }
            childElementBinders["articles"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig, value: ValueHolder) {
                    // The Articles adapter parses the already-opened articles element, and the
                    // caller closes it afterwards.
                    value.articles = parserConfig.getTypeAdapter(Articles::class.java).fromXml(reader, parserConfig)
                }
            }
        }

        override fun fromXml(reader: XmlReader, parserConfig: TikXmlConfig): ThreadDetailsResponse {
            val value = ValueHolder()
            var attributeName: String
            // Same attribute pass as in Thread: binders fill the holder. Unknown names throw only
            // when exceptionOnUnreadXml is on and the name does not start with "xmlns"; otherwise
            // they are skipped.
            while (reader.hasAttribute()) {
                attributeName = reader.nextAttributeName()
                val binder = attributeBinders[attributeName]
                if (binder != null) {
                    binder.fromXml(reader, parserConfig, value)
                } else if (parserConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
            while (reader.hasElement() || reader.hasTextContent()) {
                if (reader.hasElement()) {
                    // The child must be opened before its name can be read and before a binder can
                    // consume its attributes and content.
                    reader.beginElement()
                    // Reuses attributeName to hold the child's tag name.
                    attributeName = reader.nextElementName()
                    val binder = childElementBinders[attributeName]
                    if (binder != null) {
                        binder.fromXml(reader, parserConfig, value)
                        // The binders leave their element open, so it is closed here. For example,
                        // <thread id="3"><subject>Hi</subject><articles>…</articles></thread> runs
                        // the subject binder and closes <subject>. It then runs the Articles
                        // adapter and closes <articles>.
                        reader.endElement()
                    } else if (parserConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + attributeName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // An unknown child such as <foo> is skipped together with its remaining
                        // content, and this branch makes no endElement call.
                        reader.skipRemainingElement()
                    }
                } else if (reader.hasTextContent()) {
                    // Stray text directly inside the thread element is never mapped; it either
                    // fails or is discarded.
                    if (parserConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
            }
            // Arguments follow the constructor order: id, articles, subject, numberOfArticles,
            // link, termsOfUse.
            return ThreadDetailsResponse(value.id, value.articles, value.subject, value.numberOfArticles, value.link, value.termsOfUse)
        }

        /**
         * A null value writes nothing, and a null tagName falls back to "thread".
         */
        override fun toXml(writer: XmlWriter, parserConfig: TikXmlConfig, value: ThreadDetailsResponse?, tagName: String?) {
            if (value == null) {
                return
            }
            if (tagName == null) {
                writer.beginElement("thread")
            } else {
                writer.beginElement(tagName)
            }
            // Attributes go out as termsofuse, link, numarticles, then id, all before the first
            // child element begins.
            if (value.termsOfUse != null) {
                try {
                    writer.attribute("termsofuse", parserConfig.getTypeConverter(String::class.java).write(value.termsOfUse))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.link != null) {
                try {
                    writer.attribute("link", parserConfig.getTypeConverter(String::class.java).write(value.link))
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
            writer.attribute("id", value.id)
            if (value.subject != null) {
                // subject is written as its own <subject> element holding converted text, matching
                // how fromXml reads it.
                writer.beginElement("subject")
                if (value.subject != null) {
                    try {
                        writer.textContent(parserConfig.getTypeConverter(String::class.java).write(value.subject))
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }

                }
                writer.endElement()
            }
            if (value.articles != null) {
                // The articles child is delegated to the config's Articles adapter under the
                // explicit tag "articles". That name matches the childElementBinders key used when
                // reading it back.
                val byValueAdapter = parserConfig.getTypeAdapter<Articles>(Articles::class.java)
                byValueAdapter.toXml(writer, parserConfig, value.articles, "articles")
            }
            // Closes the outer element opened above, after both children have been written.
            writer.endElement()
        }
    }
}
