/*
 * Converts a <poll> element to a Poll and back, using TikXml's streaming reader and writer. The
 * constructor registers attribute binders for name, title and totalvotes, plus a child binder for
 * results. These binders write into a ValueHolder that each fromXml call creates, and after the
 * attributes and then the children are consumed, the holder becomes a Poll. Each <results> child
 * is parsed by the Results adapter from the config and appended, so repeated children build a list
 * in document order. toXml reverses this: attributes first, then one <results> element per list
 * entry.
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
import java.util.ArrayList
import java.util.HashMap

/**
 * TikXml type adapter for [Poll].
 */
class `Poll$$TypeAdapter` : TypeAdapter<Poll> {
    /**
     * Keyed by the exact attribute names "totalvotes", "name" and "title"; anything else reaches
     * the unread-attribute check in fromXml.
     */
    val attributeBinders : MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    /**
     * Only "results" is mapped, and the same key serves every repeated results child.
     */
    val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    constructor() {
        this.attributeBinders.put("totalvotes", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig, value : ValueHolder) {
                // Parsed as an int by the reader itself rather than through a type converter.
                value.totalVotes = reader.nextAttributeValueAsInt()
            }
        })
        this.attributeBinders.put("name", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig, value : ValueHolder) {
                // Converter lookup failures pass through unchanged; any other failure is wrapped
                // in an IOException.
                try {
                    value.name = typeConverter.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                   throw e
                } catch (e: Exception) {
                   throw IOException(e)
                }
            }
        })
        this.attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig, value : ValueHolder) {
                try {
                    value.title = typeConverter.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                   throw e
                } catch (e: Exception) {
                   throw IOException(e)
                }
            }
        })
        this.childElementBinders.put("results", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig, value : ValueHolder) {
                // The list is created only when the first <results> arrives. A poll with none
                // keeps results null, which Poll.toPoll later turns into an empty list.
                if (value.results == null) {
                    value.results = ArrayList()
                }

                // Each call appends one entry; for three <results> children the list ends with
                // three entries in document order.
                value.results!!.add(typeConverter.getTypeAdapter(Results::class.java).fromXml(reader, typeConverter))
            }
        })
    }

    class ValueHolder {
        lateinit var name: String

        /**
         * Nullable rather than lateinit, because a poll may have no results children and Poll
         * accepts a null list.
         */
        var results: MutableList<Results>? = null

        /**
         * Defaults to 0, so a poll without a totalvotes attribute yields totalVotes 0 rather than
         * failing.
         */
        var totalVotes : Int = 0

        lateinit var title: String

    }

    @Throws(IOException::class)
    override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig) : Poll {
        val value : ValueHolder = ValueHolder()
        while(reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            val binder = this.attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, typeConverter, value)
                continue
            }

            // In strict mode an unknown attribute fails the parse unless its name starts with
            // xmlns; otherwise the value is skipped below.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
         }

        while(true) { 
            if (reader.hasElement()) {
                // The child is opened before its name is read, and it is later closed by
                // endElement or consumed by skipRemainingElement.
                reader.beginElement()
                val elementName = reader.nextElementName()

                val binder = this.childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, value)
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }

                continue
            }

            // Loose text directly inside <poll> is rejected or skipped. The loop ends once neither
            // a child nor text remains.
            if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
               break
            }

        }

        // name and title must have been seen, or their lateinit reads throw here. results may be
        // null, and totalVotes falls back to 0.
        return Poll(value.name, value.results, value.title, value.totalVotes)
    }

    @Throws(IOException::class)
    override  fun toXml(writer : XmlWriter, typeConverter : TikXmlConfig, value : Poll?, elementName : String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("poll")
        } else {
             writer.beginElement(elementName)
        }


        // totalvotes is written on every call, even when it is 0, because an Int has no null
        // state.
        writer.attribute("totalvotes", value.totalVotes)

        if (value.name != null) {
            try {
                writer.attribute("name", typeConverter.getTypeConverter(String::class.java).write(value.name))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.title != null) {
            try {
                writer.attribute("title", typeConverter.getTypeConverter(String::class.java).write(value.title))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // The index loop writes one element per entry in list order; a null or empty list writes
        // no results elements.
        if (value.results != null) {
            var i : Int = 0
            var size : Int = value.results!!.size
            while (i < size) {
                val results = value.results!![i]
                // Each entry goes to the Results adapter under the tag "results", matching the key
                // the reader binds.
                typeConverter.getTypeAdapter(Results::class.java).toXml(writer, typeConverter, results, "results")
                 ++i
            }
        }

        // Closes the poll element once the attributes and every results child are written.
        writer.endElement()
    }



}
