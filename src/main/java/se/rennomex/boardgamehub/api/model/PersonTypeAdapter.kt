/*
 * Maps a <person> element with <name> and <description> text children to a Person, and back, using
 * TikXml's streaming reader and writer. The constructor registers one binder per child name.
 * fromXml walks the element's attributes, then its children, and sends each known child to its
 * binder, which fills a ValueHolder made fresh for that call. Person maps no attributes, so every
 * attribute on <person> is either rejected or skipped according to the config's
 * exceptionOnUnreadXml flag. toXml emits the two fields as child elements holding the String
 * converter's output.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * TikXml type adapter for [Person].
 */
class `Person$$TypeAdapter` : TypeAdapter<Person> {
    /**
     * Only "name" and "description" are registered, and lookups match the tag name exactly.
     */
    val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    constructor() {
        this.childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig, value : ValueHolder) {
                // Attributes on the <name> child map to nothing. In strict mode any attribute not
                // prefixed xmlns throws; otherwise its value is skipped so the reader reaches the
                // text.
                while(reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }

                    reader.skipAttributeValue()
                }

                try {
                    // nextTextContent reads the child's text, for example "Alan Moon" from
                    // <name>Alan Moon</name>, and the String converter turns it into the field.
                    // Converter lookup failures pass through unchanged; any other error becomes an
                    // IOException.
                    value.name = typeConverter.getTypeConverter(String::class.java).read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                   throw e
                } catch (e: Exception) {
                   throw IOException(e)
                }
            }
        })
        this.childElementBinders.put("description", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig, value : ValueHolder) {
                // The same attribute handling as the name binder, applied to the <description>
                // child.
                while(reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }

                    reader.skipAttributeValue()
                }

                try {
                    // The description text is converted the same way as the name; the caller
                    // closes the element afterwards.
                    value.description = typeConverter.getTypeConverter(String::class.java).read(reader.nextTextContent())
                } catch (e: TypeConverterNotFoundException) {
                   throw e
                } catch (e: Exception) {
                   throw IOException(e)
                }
            }
        })
    }

    /**
     * Holds one parse's fields. A missing child leaves its lateinit field unset, and reading that
     * field throws UninitializedPropertyAccessException.
     */
    class ValueHolder {
        lateinit var name: String

        lateinit var description: String

    }

    @Throws(IOException::class)
    override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig) : Person {
        val value : ValueHolder = ValueHolder()
        while(reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // With no attribute binders, this check decides every attribute: strict mode rejects
            // all but xmlns-prefixed ones, and loose mode skips each value.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
         }

        while(true) { 
            if (reader.hasElement()) {
                // The child is opened and named, then either handed to its binder and closed with
                // endElement, or skipped in loose mode.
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

            // Bare text inside <person> itself is unmapped. The loop stops once neither a child
            // nor text is left.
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

        // Both children are required: a <person> lacking <name> or <description> throws here. A
        // repeated child keeps its last value, since each binder overwrites the field.
        return Person(value.name, value.description)
    }

    @Throws(IOException::class)
    override  fun toXml(writer : XmlWriter, typeConverter : TikXmlConfig, value : Person?, elementName : String?) {
        // A null value produces no output at all.
        if (value == null) {
            return
        }

        // The caller's tag name is used when given; otherwise the element is written as "person".
        if (elementName == null) {
            writer.beginElement("person")
        } else {
             writer.beginElement(elementName)
        }


        // Fields are written as child elements, name first and then description. The reader
        // accepts them in either order, because it looks each one up by tag name.
        if (value.name != null) {
            writer.beginElement("name")
            if (value.name != null) {
                try {
                    // The String converter's output becomes the element's text, with the same
                    // exception wrapping as on read.
                    writer.textContent(typeConverter.getTypeConverter(String::class.java).write(value.name))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            writer.endElement()
        }

        if (value.description != null) {
            writer.beginElement("description")
            if (value.description != null) {
                try {
                    // Written like the name, inside its own <description> element.
                    writer.textContent(typeConverter.getTypeConverter(String::class.java).write(value.description))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            writer.endElement()
        }

        // Closes the person element opened above, after both children.
        writer.endElement()
    }



}
