/*
 * Reads and writes a name element, whose data lies entirely in its sortindex, type and value
 * attributes, as the Name model. fromXml passes each attribute to a binder keyed by its name,
 * which fills a fresh ValueHolder. It then rejects or consumes any child elements and text that
 * follow, and builds a Name. toXml writes the same three attributes on one element and closes it,
 * so written output never has a body.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter"
class `Name$$TypeAdapter` : TypeAdapter<Name> {
    /**
     * sortIndex keeps 0 when the sortindex attribute is absent. type and value must be set by
     * their attributes before the final build.
     */
    class ValueHolder {
        var sortIndex: Int = 0
        var type: String? = null
        var value: String? = null
    }
    
    /**
     * Only attribute binders exist, because this element maps no children.
     */
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["sortindex"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                // Read directly as Int by the reader, bypassing the String converter used for type
                // and value.
                instance.sortIndex = reader.nextAttributeValueAsInt()
            }
        }
        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                try {
                    instance.type = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    // Non-converter failures are wrapped as IOException, and a missing converter
                    // is rethrown unchanged.
                    throw IOException(e)
                }
            }
        }
        attributeBinders["value"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                try {
                    instance.value = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Name {
        val instance = ValueHolder()
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attrName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, instance)
            } else {
                if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
        }
        // No child is mapped, so any child element or text is either a strict-mode error or
        // discarded. The loop ends only when neither remains.
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name '${reader.nextElementName()}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Skips every consecutive child element, each with its whole subtree, before
                // checking again for text.
                while (reader.hasElement()) {
                    reader.beginElement()
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            }
        }
        // Example: sortindex="5" type="alternate" value="Foo" gives Name(5, "alternate", "Foo"). A
        // missing type or value attribute makes !! throw.
        return Name(instance.sortIndex, instance.type!!, instance.value!!)
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, name: Name?, rootElement: String?) {
        if (name == null) return
        if (rootElement == null) {
            // The default tag is name, matching the @Xml annotation.
            writer.beginElement("name")
        } else {
            writer.beginElement(rootElement)
        }
        // Always written, so a Name parsed without sortindex is written back with sortindex="0".
        writer.attribute("sortindex", name.sortIndex)
        if (name.type != null) {
            try {
                writer.attribute("type", config.getTypeConverter(String::class.java).write(name.type))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (name.value != null) {
            try {
                writer.attribute("value", config.getTypeConverter(String::class.java).write(name.value))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        writer.endElement()
    }
}
