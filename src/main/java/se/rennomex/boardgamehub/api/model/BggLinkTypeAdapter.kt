/*
 * Reads and writes BggLink as a link XML element, working directly with the TikXml streaming
 * reader and writer. Parsing fills a mutable ValueHolder: each attribute name is looked up in
 * attributeBinders, and the matching binder consumes the value into a holder field. The holder
 * becomes an immutable BggLink only after all attributes and any child content have been consumed.
 * Writing goes the other way, putting the fields out as attributes of one element with no
 * children.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml resolves this adapter by its "$$TypeAdapter" class name.
class `BggLink$$TypeAdapter` : TypeAdapter<BggLink> {
    /**
     * Scratch state for one parse. id starts at 0 and the strings at null, so an attribute that is
     * absent from the XML leaves that default in place.
     */
    class ValueHolder {
        var id: Int = 0
        var inbound: String? = null
        var type: String? = null
        var text: String? = null
    }

    /**
     * Maps an XML attribute name to the binder that reads its value; fromXml rejects or skips any
     * name that is not in this map.
     */
    @JvmField
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    init {

        attributeBinders["inbound"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
            holder: ValueHolder) {
                try {
                    // Strings go through the configured String converter. A missing converter
                    // propagates as TypeConverterNotFoundException, and any other failure is
                    // wrapped in IOException to fit the declared @Throws contract.
                    holder.inbound = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                    throw typeConverterNotFoundException
                } catch (exception: Exception) {
                    throw IOException(exception)
                }

            }
        }

        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
            holder: ValueHolder) {
                // Read directly as an int, without a type converter.
                holder.id = reader.nextAttributeValueAsInt()
            }
        }

        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
            holder: ValueHolder) {
                try {
                    holder.type = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                    throw typeConverterNotFoundException
                } catch (exception: Exception) {
                    throw IOException(exception)
                }

            }
        }

        attributeBinders["value"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
            holder: ValueHolder) {
                try {
                    // The XML attribute is named value but is stored in the text field.
                    holder.text = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                    throw typeConverterNotFoundException
                } catch (exception: Exception) {
                    throw IOException(exception)
                }

            }
        }

    }


    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggLink {
        // A fresh holder for each call keeps one parse's values out of the next.
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()!!
            // The order of attributes in the XML does not matter, because each name is dispatched
            // through the map.
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " +
                        reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // The value must be consumed so the loop can move on to the next attribute name.
                reader.skipAttributeValue()
            }
        }

        // A link keeps everything in attributes, so any child element or text here is unmapped:
        // strict mode throws and lenient mode discards it.
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name '" +
                            reader.nextElementName() +
                            "' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                // Skip this element
                while (reader.hasElement()) {
                    // Entering the child and skipping its remainder drops the whole subtree,
                    // including nested elements.
                    reader.beginElement()
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            }
        }

        // A missing type or value attribute leaves null in the holder, so the !! throws
        // NullPointerException; a missing id becomes 0.
        return BggLink(
            id = holder.id,
            inbound = holder.inbound,
            type = holder.type!!,
            text = holder.text!!
        )
    }


    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, link: BggLink?, elementName: String?) {
        // A null link produces no output, not even an empty element.
        if (link == null) {
            return
        }

        // When the caller passes an element name, it replaces the default link tag.
        if (elementName == null) {
            writer.beginElement("link")
        } else {
            writer.beginElement(elementName)
        }

        // inbound is optional, so its attribute is written only when it is set; a link with
        // inbound null writes just id, type and value.
        if (link.inbound != null) {
            try {
                writer.attribute("inbound", config.getTypeConverter(String::class.java).write(link.inbound))
            } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                throw typeConverterNotFoundException
            } catch (exception: Exception) {
                throw IOException(exception)
            }

        }

        writer.attribute("id", link.id)

        if (link.type != null) {
            try {
                writer.attribute("type", config.getTypeConverter(String::class.java).write(link.type))
            } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                throw typeConverterNotFoundException
            } catch (exception: Exception) {
                throw IOException(exception)
            }

        }

        if (link.text != null) {
            try {
                writer.attribute("value", config.getTypeConverter(String::class.java).write(link.text))
            } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                throw typeConverterNotFoundException
            } catch (exception: Exception) {
                throw IOException(exception)
            }

        }


        // Closes the element opened above, with no child content written in between.
        writer.endElement()
    }
}
