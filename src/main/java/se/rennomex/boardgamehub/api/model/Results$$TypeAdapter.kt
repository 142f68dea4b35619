/*
 * Parses a results element into Results: the numplayers attribute stays a string, and each result
 * child is handed to the Result adapter looked up from the config and collected in document order.
 * fromXml reads attributes through attributeBinders, then walks the child content, looking up each
 * element name in childElementBinders. Unmapped children and text throw in strict mode and are
 * skipped otherwise. toXml mirrors this, writing numplayers and then each Result through the same
 * config adapter under the result tag.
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
 * TikXml adapter mapping the <results> element to [Results]; TikXml finds it by its class name.
 */
class `Results$$TypeAdapter` : TypeAdapter<Results> {

    /**
     * result stays null when no result child appears, so Results.result is null rather than empty
     * for such input.
     */
    class ValueHolder {
        var numberOfPlayers: String? = null
        var result: MutableList<Result>? = null
    }

    val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // numplayers is kept as text through the String type converter and never parsed as a
        // number.
        attributeBinders.put("numplayers", object : AttributeBinder<ValueHolder> {

            @Throws(Exception::class)
            override
            fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverter = config.getTypeConverter(String::class.java)
                    val value = typeConverter.read(reader.nextAttributeValue()) as String
                    holder.numberOfPlayers = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // The list is created on the first result child, and each later child appends to it,
        // keeping document order.
        childElementBinders.put("result", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                if (holder.result == null) {
                    holder.result = ArrayList<Result>()
                }

                // The Result adapter consumes the child's attributes and content; fromXml then
                // closes the child with reader.endElement.
                holder.result!!.add(config.getTypeAdapter(Result::class.java).fromXml(reader, config))
            }
        })
    }

    @Throws(Exception::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Results {

        val valueHolder = ValueHolder()

        // Attributes must be fully consumed before child content; each binder or
        // skipAttributeValue advances past one value.
        while (reader.hasAttribute()) {
            var attributeName = reader.nextAttributeName()

            val attributeBinder = attributeBinders.get(attributeName)

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
            } else {
                // Namespace declarations starting with xmlns never throw, even in strict mode.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }

        }

        // Ends once the current element has neither further children nor text.
        while (reader.hasElement() || reader.hasTextContent()) {

            // Any text content directly inside results is unmapped; strict mode throws on it, and
            // otherwise it is skipped.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. "
                            + "Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // beginElement enters the child so that nextElementName can return its tag for the
                // binder lookup.
                reader.beginElement()
                val childElementName = reader.nextElementName()

                val childElementBinder = childElementBinders.get(childElementName)

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Closes the child only after its binder has read it; the unmapped path
                    // instead uses skipRemainingElement, which consumes the child through its end.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path "
                                + "'" + reader.getPath() + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            }
        }

        // Both fields stay null when their attribute or children were absent.
        return Results(
            result = valueHolder.result,
            numberOfPlayers = valueHolder.numberOfPlayers
        )
    }

    /**
     * A null results writes nothing; elementName overrides the default results tag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, results: Results?, elementName: String?) {

        if (results != null) {

            if (elementName == null) {
                writer.beginElement("results")
            } else {
                writer.beginElement(elementName)
            }

            if (results.numberOfPlayers != null) {

                try {

                    val typeConverter = config.getTypeConverter(String::class.java)
                    val value = typeConverter.write(results.numberOfPlayers)
                    writer.attribute("numplayers", value)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // Children are written in list order; a null list and an empty list both produce no
            // result children.
            if (results.result != null) {

                val result = results.result
                val size = result.size

                for (i in 0..size - 1) {
                    val value = result.get(i)

                    // The tag is passed explicitly as result, so each child uses that name instead
                    // of relying on the adapter's default.
                    config.getTypeAdapter(Result::class.java).toXml(writer, config, value, "result")
                }

            }

            // Closes the results element after all of its children.
            writer.endElement()
        }
    }
}
