/*
 * Reads and writes Company through the tikxml reader and writer. Construction fills a map from
 * child tag name to binder. fromXml skips the root's attributes, walks its children and hands each
 * known tag to its binder, which stores the text in a ValueHolder; the Company is built only once
 * the whole element has been consumed. toXml mirrors this by writing a root tag, then name and
 * description elements. When config.exceptionOnUnreadXml() is set, any unmapped attribute, element
 * or text throws IOException instead of being skipped.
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
 * Adapter that can convert Company<br></br>
 *
 * @see Company
 */
class `Company$$TypeAdapter` : TypeAdapter<Company> {

    /**
     * Maps a tag name to its binder; fromXml looks names up by exact, case-sensitive match, so
     * <Name> counts as unknown.
     */
    @JvmField
    var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {

        val nameChildElementBinder = object : ChildElementBinder<ValueHolder>{

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {


                // The binder runs right after the tag name was read, so the child's own attributes
                // come first. An xmlns attribute such as xmlns:x on <name> is skipped even in
                // strict mode, while any other attribute throws there.
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if(!config.exceptionOnUnreadXml() || qualifiedName.startsWith("xmlns")) {
                        // Skip value silently
                        reader.skipAttributeValue()
                    } else {
                       throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }
                }


                // Element Content
                try {
                    // TypeConverterNotFoundException propagates untouched, while any other failure
                    // from the converter or reader is wrapped in IOException, matching what
                    // fromXml declares.
                    val typeConverter = config.getTypeConverter(String::class.java)
                    val stringValue = reader.nextTextContent()
                    // A second <name> element overwrites the earlier value, so the last one wins.
                    valueHolder.name = typeConverter.read(stringValue) as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }


        val descriptionChildElementBinder = object : ChildElementBinder<ValueHolder>{

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {


                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if(!config.exceptionOnUnreadXml() || qualifiedName.startsWith("xmlns")) {
                        // Skip value silently
                        reader.skipAttributeValue()
                    } else {
                       throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }
                }


                // Element Content
                try {
                    val typeConverter = config.getTypeConverter(String::class.java)
                    val stringValue = reader.nextTextContent()
                    // As with name, a repeated <description> keeps only the last text read.
                    valueHolder.description = typeConverter.read(stringValue) as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }


        this.childElementBinders = HashMap()

   
        childElementBinders["name"] = nameChildElementBinder
        childElementBinders["description"] = descriptionChildElementBinder

    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Company{
        // Holds values while the children stream in, because Company needs both fields at
        // construction.
        val valueHolder = ValueHolder()



        // Company maps no attributes, so in strict mode every root attribute throws, except xmlns
        // declarations; otherwise each is skipped.
        while (reader.hasAttribute()) {
            val qualifiedName = reader.nextAttributeName()

            if(config.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                   throw IOException("Could not map the xml attribute with the name '" + qualifiedName + "' at path " +
                                             reader.path + " to java class. " +
                                             "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Skip value silently
            reader.skipAttributeValue()
        }

        // Child elements may follow skipped text content, so keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                // Opening the child and reading its name leaves the reader inside it, where the
                // binder then reads attributes and text.
                reader.beginElement()
                val childElementName = reader.nextElementName()

                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // The binder stops after the text content, so the element must be closed here
                    // before the next sibling is checked; for unknown tags, skipRemainingElement
                    // does the closing.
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
                // Reached when neither a child nor text remains. For
                // <company>x<name>a</name></company> the loop runs twice: first the text x is
                // skipped, then <name> is read.
                break
            }
        }

        // If <name> or <description> never appeared, reading its lateinit field throws
        // UninitializedPropertyAccessException here rather than yielding a partial Company.
        return Company(valueHolder.name, valueHolder.description)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Company?, elementTagName:String?) {

        // A null value writes nothing at all, not even an empty tag.
        if (value != null) {

            // Callers that nest Company under another tag pass that name, and null falls back to
            // company. For example, toXml(w, c, company, null) emits
            // <company><name>…</name><description>…</description></company>.
            if(elementTagName == null) {
                writer.beginElement("company")
            } else {
                writer.beginElement(elementTagName)
            }


            // PropertyElement
            if (value.name != null) {
                    writer.beginElement("name")


                        try {
                            val typeConverterforname = config.getTypeConverter(String::class.java)
                            if (value.name != null) {
                                writer.textContent(typeConverterforname.write(value.name))
                            }
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    writer.endElement()
            }

            // PropertyElement
            if (value.description != null) {
                    writer.beginElement("description")


                        try {
                            val typeConverterfordescription = config.getTypeConverter(String::class.java)
                            if (value.description != null) {
                                writer.textContent(typeConverterfordescription.write(value.description))
                            }
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    writer.endElement()
            }


            writer.endElement()
        }
    }

    /**
     * Scratch state for one fromXml call; a fresh instance per call keeps parses apart even though
     * the binders are shared.
     */
    class ValueHolder {
        
                    

        lateinit var name: String
             
                    

        lateinit var description: String
    }
}
