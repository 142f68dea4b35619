/*
 * Reads and writes FamilyResponse with tikxml, pairing one attribute binder for termsofuse with
 * one child binder for item. fromXml dispatches each root attribute by name to its binder, then
 * each child tag. The item binder hands the reader to whatever adapter the config supplies for
 * BggBoardGameFamily, and results collect in a ValueHolder until the items element is fully
 * consumed. toXml writes the attribute first, then delegates the item element to that same
 * config-supplied adapter. Strict configs turn unmapped attributes, tags or text into IOException.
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
 * Adapter that can convert FamilyResponse<br></br>
 *
 * @see FamilyResponse
 */
class `FamilyResponse$$TypeAdapter` : TypeAdapter<FamilyResponse> {

    /**
     * Keyed by the attribute name exactly as nextAttributeName returns it, so only termsofuse
     * matches.
     */
    @JvmField
    var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>>

    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {

        val termsOfUseAttributeBinder = object : AttributeBinder<ValueHolder>{
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                try {
                    val typeConverter = config.getTypeConverter(String::class.java)
                    // fromXml has already consumed the attribute name, so the binder reads only
                    // the value that follows it.
                    val stringValue = reader.nextAttributeValue()
                    valueHolder.termsOfUse = typeConverter.read(stringValue) as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }

        val boardgameFamilyChildElementBinder = object : ChildElementBinder<ValueHolder>{

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {


                // The nested adapter comes from the config rather than this class, and it reads
                // the item's own attributes and children. A second <item> replaces the first.
                valueHolder.boardgameFamily = config.getTypeAdapter(BggBoardGameFamily::class.java)
                                                                                        .fromXml(reader, config)
            }
        }


        this.attributeBinders = HashMap()
        this.childElementBinders = HashMap()

        attributeBinders["termsofuse"] = termsOfUseAttributeBinder
   
        childElementBinders["item"] = boardgameFamilyChildElementBinder

    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FamilyResponse{
        val valueHolder = ValueHolder()



        // Here attributes are routed through attributeBinders, and only unmatched names reach the
        // strict check below.
        while (reader.hasAttribute()) {
            val qualifiedName = reader.nextAttributeName()

            val attributeBinder = attributeBinders[qualifiedName]
            if (attributeBinder != null) {

                attributeBinder.fromXml(reader, config, valueHolder)
            } else {
                // no @Attribute field found with this qualifiedName

                if(config.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                   throw IOException("Could not map the xml attribute with the name '" + qualifiedName + "' at path " +
                                             reader.path + " to java class. " +
                                             "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
               }

               // In lenient mode, or for an xmlns declaration, the unmatched value is skipped so
               // the reader moves on to the next attribute.
               reader.skipAttributeValue()
            }
        }

        // Child elements may follow skipped text content, so keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()

                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Closes the item after the nested adapter has consumed its content, leaving
                    // the reader at the next sibling.
                    reader.endElement()
                } else {
                    // no @Element field found with this name

                    if(config.exceptionOnUnreadXml()) {
                          throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" +
                              reader.path + "' to java class. " +
                              "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                       // Skip this unknown element
                       reader.skipRemainingElement()
                    }
                }
            }

            // TextContent of root element
            if(reader.hasTextContent()) {
                if(config.exceptionOnUnreadXml()) {
                     throw IOException("Could not map the xml element's text content at path '" + reader.path + "' to java class. " +
                                                "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Skip textContent if this shall not break anything
                    reader.skipTextContent()
                }
            } else {
                // For <items termsofuse="t"><item …/></items> this is reached after one pass: the
                // attribute went to its binder, the item went to the nested adapter, and no text
                // is left.
                break
            }
        }

        // A response lacking termsofuse or item throws UninitializedPropertyAccessException from
        // the lateinit field instead of returning.
        return FamilyResponse(valueHolder.boardgameFamily, valueHolder.termsOfUse)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FamilyResponse?, elementTagName:String?) {

        if (value != null) {

            // A null value writes nothing; a null tag name falls back to items.
            if(elementTagName == null) {
                writer.beginElement("items")
            } else {
                writer.beginElement(elementTagName)
            }

            // Attribute
            if (value.termsOfUse != null) {
                // Written before any child so that it lands on the still-open items tag; converter
                // failures other than a missing converter are wrapped in IOException.
                try {
                    val typeConverterfortermsOfUse = config.getTypeConverter(String::class.java)
                    writer.attribute("termsofuse", typeConverterfortermsOfUse.write(value.termsOfUse))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }



            // Element
            if (value.boardgameFamily != null) {
                 // item is passed as the tag name, matching the key that fromXml dispatches on.
                 config.getTypeAdapter(BggBoardGameFamily::class.java)
                                                       .toXml(writer, config, value.boardgameFamily, "item")
            }


                    writer.endElement()
        }
    }

    /**
     * Per-call holder; both fields stay unset until their attribute or element is read.
     */
    class ValueHolder {
        
                    

        lateinit var termsOfUse: String
                         

        lateinit var boardgameFamily: BggBoardGameFamily
    }
}
