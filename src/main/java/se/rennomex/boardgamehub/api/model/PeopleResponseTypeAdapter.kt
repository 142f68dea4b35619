/*
 * Reads a <people> element into a PeopleResponse and writes one back out, using TikXml's streaming
 * reader and writer. Per-name binders are registered once in the constructor. They copy the
 * termsofuse attribute and the person child into a fresh ValueHolder that each fromXml call
 * creates. Once the attribute loop and then the child loop finish, the holder's fields become the
 * response. The person child is parsed and written by the Person adapter taken from the config.
 * Unmapped attributes, elements and text either raise an IOException or are skipped, depending on
 * the config's exceptionOnUnreadXml flag.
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
import java.util.HashMap

/**
 * TikXml type adapter for [PeopleResponse].
 */
class `PeopleResponse$$TypeAdapter` : TypeAdapter<PeopleResponse> {
    /**
     * Keyed by the exact, case-sensitive attribute name. Only "termsofuse" is registered, so any
     * other attribute falls through to the unread-attribute handling in fromXml.
     */
    val attributeBinders : MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    /**
     * Only "person" is registered; fromXml looks up each opened child by its tag name here.
     */
    val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    constructor() {
        this.attributeBinders.put("termsofuse", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig, value : ValueHolder) {
                // TypeConverterNotFoundException is rethrown unchanged, while any other failure
                // from the String converter is wrapped, so a bad value reaches the caller as an
                // IOException.
                try {
                    value.termsOfUse = typeConverter.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                   throw e
                } catch (e: Exception) {
                   throw IOException(e)
                }
            }
        })
        this.childElementBinders.put("person", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig, value : ValueHolder) {
                // The Person adapter consumes the child's attributes and content; the caller's
                // endElement then closes the <person> element.
                value.person = typeConverter.getTypeAdapter(Person::class.java).fromXml(reader, typeConverter)
            }
        })
    }

    /**
     * Scratch state for a single parse. A lateinit field read before its binder has set it throws
     * UninitializedPropertyAccessException.
     */
    class ValueHolder {
        lateinit var termsOfUse: String

        lateinit var person: Person

    }

    @Throws(IOException::class)
    override  fun fromXml(reader : XmlReader, typeConverter : TikXmlConfig) : PeopleResponse {
        // A new holder per call keeps parse state off the adapter, so one adapter instance can be
        // reused across parses.
        val value : ValueHolder = ValueHolder()
        while(reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            val binder = this.attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, typeConverter, value)
                continue
            }

            // Names starting with xmlns are skipped even in strict mode, so namespace declarations
            // never fail a parse.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Skipping still moves the reader past the value, so the next hasAttribute check sees
            // the following attribute.
            reader.skipAttributeValue()
         }

        while(true) { 
            if (reader.hasElement()) {
                // The child is opened before its name is read. Each non-throwing branch below
                // leaves the reader past this child, either through endElement after a binder or
                // through skipRemainingElement.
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

            // Bare text directly inside <people> has no field to go to. The loop ends only when
            // neither a child element nor text remains.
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

        // If the input had no <person> child or no termsofuse attribute, the matching lateinit
        // read here throws. With two <person> children, the later one wins, because the binder
        // overwrites the field.
        return PeopleResponse(value.person, value.termsOfUse)
    }

    @Throws(IOException::class)
    override  fun toXml(writer : XmlWriter, typeConverter : TikXmlConfig, value : PeopleResponse?, elementName : String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        // A caller-supplied tag name takes precedence; null falls back to "people".
        if (elementName == null) {
            writer.beginElement("people")
        } else {
             writer.beginElement(elementName)
        }


        // The attribute is written before the person child, as attributes belong to the open start
        // tag.
        if (value.termsOfUse != null) {
            try {
                writer.attribute("termsofuse", typeConverter.getTypeConverter(String::class.java).write(value.termsOfUse))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.person != null) {
            // The child is always written under "person", the same key the reader looks up.
            typeConverter.getTypeAdapter(Person::class.java).toXml(writer, typeConverter, value.person, "person")
        }

        writer.endElement()
    }



}
