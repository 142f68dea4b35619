/*
 * Reads a result element's level, value and numvotes attributes into a mutable holder, then builds
 * an immutable Result from it, and writes a Result back out as the same attributes. fromXml first
 * runs an attribute loop that dispatches each attribute name through the binder map filled in
 * init. It then drains any child elements or text, which this type never maps. The holder is
 * needed because Result's constructor takes all values at once, while attributes can arrive in any
 * order. toXml writes the same three attribute names, so a written element can be read back.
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

/**
 * TikXml adapter mapping the <result> element to [Result]; TikXml finds it by its class name.
 */
class `Result$$TypeAdapter` : TypeAdapter<Result> {

    /**
     * Values gathered during parsing; an attribute absent from the XML leaves its default, so
     * level and value stay null and numberOfVotes stays 0.
     */
    class ValueHolder {
        var level: Int? = null
        var value: String? = null
        var numberOfVotes: Int = 0
    }

    /**
     * Keyed by exact attribute name; any name not in this map falls through to the
     * unread-attribute branch in fromXml.
     */
    val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()

    init {
        attributeBinders.put("level", object : AttributeBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.level = reader.nextAttributeValueAsInt()
            }
        })

        attributeBinders.put("value", object : AttributeBinder<ValueHolder> {

            @Throws(Exception::class)
            override
            fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // The value passes through the String type converter registered in the config.
                    // A missing converter propagates unchanged, while any other failure is
                    // rethrown wrapped in an IOException.
                    val typeConverter = config.getTypeConverter(String::class.java)
                    val value = typeConverter.read(reader.nextAttributeValue()) as String
                    holder.value = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        attributeBinders.put("numvotes", object : AttributeBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.numberOfVotes = reader.nextAttributeValueAsInt()
            }
        })
    }

    @Throws(Exception::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Result {

        val valueHolder = ValueHolder()

        // The loop reads each name, then relies on the binder or skipAttributeValue to consume
        // that attribute's value so the reader can move on to the next one.
        while (reader.hasAttribute()) {
            var attributeName = reader.nextAttributeName()

            val attributeBinder = attributeBinders.get(attributeName)

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
            } else {
                // Unknown attributes throw only when exceptionOnUnreadXml is on; names starting
                // with xmlns are skipped even then, so namespace declarations never fail parsing.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }

        }

        // A result maps no children or text. In strict mode the first one found throws; otherwise
        // each is skipped until the element has nothing left.
        while (reader.hasElement() || reader.hasTextContent()) {

            if (reader.hasElement()) {

                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name '" + reader.nextElementName() + "' at path "
                            + reader.getPath() + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Each sibling element is entered with beginElement, then consumed whole by
                    // skipRemainingElement.
                    while (reader.hasElement()) {
                        reader.beginElement()
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. "
                            + "Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            }
        }

        // The !! throws when the element had no value attribute, because Result.value is non-null;
        // a missing level stays null and a missing numvotes becomes 0.
        return Result(
            level = valueHolder.level,
            value = valueHolder.value!!,
            numberOfVotes = valueHolder.numberOfVotes
        )
    }

    /**
     * A null result writes nothing; a non-null elementName replaces the default result tag, which
     * is how the Results adapter nests these.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, result: Result?, elementName: String?) {

        if (result != null) {

            if (elementName == null) {
                writer.beginElement("result")
            } else {
                writer.beginElement(elementName)
            }

            // level is left out when null, so reading the element back yields null again.
            if (result.level != null) {
                writer.attribute("level", result.level.toInt())
            }

            if (result.value != null) {

                try {

                    val typeConverter = config.getTypeConverter(String::class.java)
                    val value = typeConverter.write(result.value)
                    writer.attribute("value", value)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // numvotes is always written, even when it is 0.
            writer.attribute("numvotes", result.numberOfVotes)

            // Closes the element opened above; every beginElement must be paired with this call.
            writer.endElement()
        }
    }
}
