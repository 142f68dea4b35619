/*
 * Converts between <article> XML and Article by hand through TikXml's reader and writer. Reading
 * collects values into a mutable ValueHolder. fromXml looks up each attribute name in
 * attributeBinders and each child element name in childElementBinders, lets the matching binder
 * store its value, and builds an Article once the element has no more children or text. Names with
 * no binder either raise an IOException or are skipped, depending on exceptionOnUnreadXml in the
 * config. Writing runs the other way, emitting the attributes and then the subject and body
 * elements, with String values passing through the config's String type converter in both
 * directions.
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

// TikXml resolves this adapter by its class name, so the name must stay as is.
class `Article$$TypeAdapter` : TypeAdapter<Article> {
    /**
     * Maps an attribute name of <article> to the binder that parses its value into a ValueHolder.
     * It is filled once in init and read by fromXml, so a name absent here counts as unread.
     */
    @JvmField
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> =
        HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Same lookup for child element names; only subject and body are registered.
     */
    @JvmField
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        attributeBinders["link"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // Each String attribute binder reads the raw value through the config's String
                // converter. A missing converter is rethrown as is, and any other failure,
                // including a failed cast, is wrapped in an IOException.
                try {
                    value.link =
                        config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["postdate"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.postDate =
                        config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Integer attributes skip the converter and are parsed by the reader itself, so a value
        // that is not a number fails with whatever nextAttributeValueAsInt throws, unwrapped.
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.id = reader.nextAttributeValueAsInt()
            }
        }
        attributeBinders["numedits"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.numedits = reader.nextAttributeValueAsInt()
            }
        }
        attributeBinders["editdate"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.editDate =
                        config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["username"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.username =
                        config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        childElementBinders["subject"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // The matched <subject> element may carry attributes of its own. None are mapped,
                // so each is skipped, or raises an IOException when unread XML is an error; names
                // starting with xmlns are always let through.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                // The element's text becomes the subject. The caller has already opened the
                // element and closes it afterwards.
                try {
                    value.subject =
                        config.getTypeConverter(String::class.java).read(reader.nextTextContent()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Works exactly like the subject binder but stores the text in body.
        childElementBinders["body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                try {
                    value.body =
                        config.getTypeConverter(String::class.java).read(reader.nextTextContent()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
    }

    /**
     * Expects the reader to sit just inside an opened <article> start tag. Attributes are handled
     * first, in the order they appear, then child elements and text until neither remains.
     * Example: <article id="7" numedits="0" username="u" link="l" postdate="p"
     * editdate="e"><subject>S</subject><body>B</body></article> fills every ValueHolder field and
     * returns Article(7, "u", "S", "B", "l", "p", "e", 0).
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Article {
        val valueHolder = ValueHolder()
        // Each attribute name read here is followed by consuming its value, either in the binder
        // or by skipAttributeValue, so the loop moves on to the next attribute.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
                continue
            }
            // Namespace declarations, whose names start with xmlns, never raise this error, even
            // in strict mode.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map this xml " +
                            "attribute? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Loops over the element's content: child elements are dispatched and stray text is
        // rejected or skipped. The loop ends only by returning, once the reader reports neither an
        // element nor text.
        while (true) {
            when {
                reader.hasElement() -> {
                    // beginElement and nextElementName must run before the binder so it sees the
                    // child's own attributes. The endElement afterwards closes the child, so the
                    // next pass starts at the sibling.
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val childElementBinder = this.childElementBinders[elementName]
                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, config, valueHolder)
                        reader.endElement()
                    } else {
                        // Unlike attributes, unknown elements get no xmlns exemption. When they
                        // are tolerated, skipRemainingElement discards the whole child.
                        if (config.exceptionOnUnreadXml()) {
                            throw IOException(
                                "Could not map the xml element with the tag name <" +
                                        elementName + "> at path '" + reader.getPath() +
                                        "' to java class. Have you annotated such a field in your java class to map " +
                                        "this xml attribute? Otherwise you can turn this error message off with " +
                                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                        }
                        reader.skipRemainingElement()
                    }
                }
                // Fields never set keep their defaults: id and numedits become 0. A missing String
                // attribute or a missing subject or body element leaves null, and the !! then
                // throws NullPointerException rather than an IOException.
                !reader.hasTextContent() -> return Article(
                    id = valueHolder.id,
                    username = valueHolder.username!!,
                    subject = valueHolder.subject!!,
                    body = valueHolder.body!!,
                    link = valueHolder.link!!,
                    postDate = valueHolder.postDate!!,
                    editDate = valueHolder.editDate!!,
                    numedits = valueHolder.numedits
                )
                else -> {
                    // Text directly inside <article>, outside subject and body, has no field to go
                    // to.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" +
                                    reader.getPath() +
                                    " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with" +
                                    " TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipTextContent()
                }
            }
        }
    }

    /**
     * Writes value as one element named elementName, or article when that is null; a null value
     * writes nothing at all.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: Article?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("article")
        } else {
            writer.beginElement(elementName)
        }
        // All attributes are written before the first child element is begun, since they belong to
        // the open start tag. Their output order is link, postdate, id, numedits, editdate,
        // username.
        if (value.link != null) {
            try {
                writer.attribute(
                    "link",
                    config.getTypeConverter(String::class.java).write(value.link)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.postDate != null) {
            try {
                writer.attribute(
                    "postdate",
                    config.getTypeConverter(String::class.java).write(value.postDate)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        // Int attributes go straight to the writer without a type converter, matching how fromXml
        // reads them.
        writer.attribute("id", value.id)
        writer.attribute("numedits", value.numedits)
        if (value.editDate != null) {
            try {
                writer.attribute(
                    "editdate",
                    config.getTypeConverter(String::class.java).write(value.editDate)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.username != null) {
            try {
                writer.attribute(
                    "username",
                    config.getTypeConverter(String::class.java).write(value.username)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        // Subject and body become child elements whose text passes through the String converter.
        // Their order does not matter to fromXml, which dispatches by name.
        if (value.subject != null) {
            writer.beginElement("subject")
            if (value.subject != null) {
                try {
                    writer.textContent(
                        config.getTypeConverter(String::class.java).write(value.subject)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement()
        }
        if (value.body != null) {
            writer.beginElement("body")
            if (value.body != null) {
                try {
                    writer.textContent(
                        config.getTypeConverter(String::class.java).write(value.body)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement()
        }
        // Closes the element opened at the start of this method.
        writer.endElement()
    }

    /**
     * Mutable scratch state for one fromXml call. Binders set fields in whatever order the XML
     * supplies them, and the immutable Article is built only at the end. A fresh holder per call
     * keeps successive parses from sharing values.
     */
    class ValueHolder {
        var id = 0
        var link: String? = null
        var postDate: String? = null
        var editDate: String? = null
        var username: String? = null
        var subject: String? = null
        var body: String? = null
        var numedits = 0
    }
}
