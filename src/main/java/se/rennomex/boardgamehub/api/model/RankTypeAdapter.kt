/*
 * Converts between the rank XML element and Rank for TikXml, using only the element's six
 * attributes. fromXml routes each attribute by name to a binder registered in init, and the binder
 * stores the value in a fresh ValueHolder. After that, fromXml rejects or skips any child elements
 * and text, depending on exceptionOnUnreadXml. It builds the Rank once the element is exhausted.
 * toXml writes the same six attributes back under the given tag name or the default one. The
 * caller begins the element before fromXml and closes it afterwards.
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

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model class name
class `Rank$$TypeAdapter` : TypeAdapter<Rank> {

    /**
     * Collects attribute values for one fromXml call. The five String fields are lateinit, so a
     * missing one makes the constructor call at the end throw
     * UninitializedPropertyAccessException. id is a plain Int that starts at 0, so a missing id
     * attribute yields a Rank with id 0 instead of an error.
     */
    class ValueHolder {
        lateinit var bayesAverage: String
        lateinit var friendlyName: String
        @JvmField
        var id: Int = 0
        lateinit var name: String
        lateinit var type: String
        lateinit var value: String
    }

    /**
     * Only attribute binders exist, because rank carries all its data in attributes and fromXml
     * treats any child element as unread.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    init {
        val friendlyNameAttributeBinder = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                // Each String binder runs the raw text through the config's String converter. An
                // exception for a missing converter passes through as is. Any other failure, the
                // cast included, becomes an IOException.
                try {
                    val value = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    holder.friendlyName = value as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Map keys are the exact, case-sensitive attribute names. The order in which binders are
        // registered has no effect on parsing.
        attributeBinders["friendlyname"] = friendlyNameAttributeBinder

        val bayesAverageAttributeBinder = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    val value = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    holder.bayesAverage = value as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["bayesaverage"] = bayesAverageAttributeBinder

        val nameAttributeBinder = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    val value = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    holder.name = value as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["name"] = nameAttributeBinder

        // id skips the converter lookup and asks the reader for an Int directly, with no
        // try/catch. An unparsable value therefore fails with whatever the reader throws.
        val idAttributeBinder = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                val value = reader.nextAttributeValueAsInt()
                holder.id = value
            }
        }
        attributeBinders["id"] = idAttributeBinder
        val typeAttributeBinder = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    val value = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    holder.type = value as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["type"] = typeAttributeBinder
        val valueAttributeBinder = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    val value = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    holder.value = value as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["value"] = valueAttributeBinder

    }


    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig): Rank {
        val holder = ValueHolder()
        // Attributes may arrive in any order, and each one is routed by name. A repeated name
        // overwrites the earlier value in the holder.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            var attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, typeConverters, holder)
                continue
            }

            // Namespace declarations starting with xmlns are skipped even in strict mode.
            if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.getPath() + " to java class. Have you annotated such a field in " +
                        "your java class to map this xml attribute? Otherwise you can turn this error message " +
                        "off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // A rank is expected to be empty. This loop only disposes of stray content until it
        // reaches the end of the element.
        while (true) {

            // In strict mode, the first child element aborts the whole parse, and the message
            // gives its name and path.
            if (reader.hasElement()) {
                if (typeConverters.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name '" + reader.nextElementName() +
                            "' at path " + reader.getPath() + " to java class. Have you annotated such a field in " +
                            "your java class to map this xml attribute? Otherwise you can turn this error message " +
                            "off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode, each consecutive child is begun and skipped whole,
                    // including its nested content, before the loop checks for text again.
                    while (reader.hasElement()) {
                        reader.beginElement()
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverters.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map the xml " +
                            "element's text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Nothing is left inside the element, and the caller closes it.
                break
            }
        }

        // Example: <rank id="3" name="n" type="t" value="12" friendlyname="f" bayesaverage="7.1"/>
        // yields Rank(bayesAverage="7.1", friendlyName="f", id=3, name="n", type="t", value="12").
        // Every value except id stays a string.
        return Rank(bayesAverage = holder.bayesAverage, friendlyName = holder.friendlyName, id = holder.id, name = holder.name, type = holder.type, value = holder.value)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverters: TikXmlConfig, value: Rank?, annotatedName: String?) {
        // A null Rank writes nothing.
        if (value != null) {
            // Uses rank as the tag unless a parent supplies its own name for this child.
            if (annotatedName == null) {
                writer.beginElement("rank")
            } else {
                writer.beginElement(annotatedName)
            }
            // Attributes are written as friendlyname, bayesaverage, name, id, type, value, which
            // differs from the order the class declares them. This order only affects the output
            // text.
            if (value.friendlyName != null) {
                try {
                    val converted = typeConverters.getTypeConverter(String::class.java).write(value.friendlyName)

                    writer.attribute("friendlyname", converted)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.bayesAverage != null) {
                try {
                    val converted = typeConverters.getTypeConverter(String::class.java).write(value.bayesAverage)

                    writer.attribute("bayesaverage", converted)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.name != null) {
                try {
                    val converted = typeConverters.getTypeConverter(String::class.java).write(value.name)

                    writer.attribute("name", converted)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // id is written as an Int straight through the writer, with no converter and no null
            // check, so it always appears, 0 included.
            writer.attribute("id", value.id)
            if (value.type != null) {
                try {
                    val converted = typeConverters.getTypeConverter(String::class.java).write(value.type)

                    writer.attribute("type", converted)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.value != null) {
                try {
                    val converted = typeConverters.getTypeConverter(String::class.java).write(value.value)

                    writer.attribute("value", converted)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            writer.endElement()
        }
    }
}
