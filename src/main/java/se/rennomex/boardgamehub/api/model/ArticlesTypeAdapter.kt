/*
 * Converts between an <articles> element and Articles. fromXml rejects or skips every attribute of
 * the wrapper, then hands each <article> child to the single binder. That binder asks the config
 * for the Article adapter and appends its result to a list in a ValueHolder. Other children and
 * stray text are rejected or skipped according to exceptionOnUnreadXml. toXml writes the wrapper
 * and passes each list item back to the Article adapter under the name article.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by its class name, so the name must stay as is.
class `Articles$$TypeAdapter` : TypeAdapter<Articles> {
    /**
     * Holds only the article binder, so any other child element name is treated as unread.
     */
    @JvmField
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["article"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // The list is created on the first <article>, and each later one is appended, so
                // the list keeps document order; three children give a list of size 3 in the order
                // read.
                if (value.articles == null) {
                    value.articles = ArrayList<Article>()
                }
                // The Article adapter reads from inside the already opened child element and
                // returns before this adapter's fromXml calls endElement.
                value.articles!!.add(
                    config.getTypeAdapter(
                        Article::class.java
                    ).fromXml(reader, config)
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Articles {
        val valueHolder = ValueHolder()
        // Articles maps no attributes, so any attribute on the wrapper other than an xmlns
        // declaration throws in strict mode and is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val childElementBinder = this.childElementBinders[elementName]
                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, config, valueHolder)
                        reader.endElement()
                    } else {
                        if (config.exceptionOnUnreadXml()) {
                            throw IOException(
                                "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                        }
                        reader.skipRemainingElement()
                    }
                }
                // With no <article> child the list is still null, and an empty list is returned.
                !reader.hasTextContent() -> return Articles(valueHolder.articles ?: ArrayList())
                else -> {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipTextContent()
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: Articles?,
        elementName: String?
    ) {
        // A null value writes nothing, and a null elementName falls back to articles.
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("articles")
        } else {
            writer.beginElement(elementName)
        }
        // Each item is written under the fixed name article, whatever name the wrapper itself was
        // given, so the output reads back through the article binder.
        if (value.articles != null) {
            val articleIterator: Iterator<*> = value.articles!!.iterator()
            while (articleIterator.hasNext()) {
                val item = articleIterator.next() as Article?
                config.getTypeAdapter(
                    Article::class.java
                ).toXml(writer, config, item, "article")
            }
        }
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call; articles stays null until the first <article> child is
     * bound.
     */
    class ValueHolder {
        var articles: MutableList<Article>? = null
    }
}
