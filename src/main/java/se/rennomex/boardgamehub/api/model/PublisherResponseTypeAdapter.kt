/*
 * Converts between the companies XML element and PublisherResponse for TikXml. fromXml reads the
 * element's attributes first and then its children. It routes each one by its exact,
 * case-sensitive name through the binder maps filled in init. The binders store values in a fresh
 * ValueHolder, and the data class is built from it once no child or text remains. The Company
 * adapter that the config supplies reads and writes the company child. The caller begins the
 * element before fromXml and ends it afterwards, and this class keeps the same contract when it
 * hands the company child over.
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

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model class name
class `PublisherResponse$$TypeAdapter` : TypeAdapter<PublisherResponse> {

    /**
     * Holds mutable state for one fromXml call, because PublisherResponse's properties are
     * read-only vals. Both properties are lateinit. If the XML lacks the termsofuse attribute or
     * the company child, reading it at the end throws UninitializedPropertyAccessException instead
     * of returning a partial object.
     */
    class ValueHolder {
        lateinit var company: Company
        lateinit var termsOfUse: String
    }

    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        val termsOfUseAttributeBinder = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                // The raw text goes through the String converter registered in the config. An
                // exception for a missing converter passes through unchanged. Any other failure,
                // including the cast, is wrapped in IOException to match the declared throws.
                try {
                    val value = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                    holder.termsOfUse = value as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["termsofuse"] = termsOfUseAttributeBinder

        val companyChildElementBinder = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                val typeAdapter = typeConverters.getTypeAdapter<Company>(Company::class.java)
                holder.company = typeAdapter.fromXml(reader, typeConverters)
            }
        }
        childElementBinders["company"] = companyChildElementBinder
    }


    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig): PublisherResponse {
        val holder = ValueHolder()
        // Attributes must be consumed before any child content, so this loop runs until the reader
        // reports none left on the current element.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            var attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, typeConverters, holder)
                continue
            }

            // Namespace declarations such as xmlns or xmlns:xsi are skipped even in strict mode,
            // so documents that carry them still parse.
            if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.getPath() + " to java class. Have you annotated such a field in " +
                        "your java class to map this xml attribute? Otherwise you can turn this error message " +
                        "off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Example: for <companies termsofuse="t"><company …/></companies>, the attribute loop
        // stores t. This loop then begins company, delegates it, and ends it. It breaks when
        // neither another element nor text follows.
        while (true) {

            if (reader.hasElement()) {
                reader.beginElement()
                val childName = reader.nextElementName()

                var childElementBinder = childElementBinders[childName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverters, holder)
                    reader.endElement()
                    continue
                }

                if (typeConverters.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$childName> at path '" + reader.getPath() + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Skips the unmapped child together with everything nested inside it.
                    reader.skipRemainingElement()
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
                break
            }
        }

        return PublisherResponse(company = holder.company, termsOfUse = holder.termsOfUse)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverters: TikXmlConfig, value: PublisherResponse?, annotatedName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            // annotatedName is null when this element is the root. A parent passes its own tag
            // instead, as this class does with "company" below.
            if (annotatedName == null) {
                writer.beginElement("companies")
            } else {
                writer.beginElement(annotatedName)
            }
            if (value.termsOfUse != null) {
                try {
                    val converted = typeConverters.getTypeConverter(String::class.java).write(value.termsOfUse)

                    writer.attribute("termsofuse", converted)
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.company != null) {
                typeConverters.getTypeAdapter<Company>(Company::class.java).toXml(writer, typeConverters, value.company, "company")
            }

            writer.endElement()
        }
    }
}
