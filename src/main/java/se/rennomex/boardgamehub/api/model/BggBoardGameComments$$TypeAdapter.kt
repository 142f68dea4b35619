/*
 * Reads and writes a comments XML element as BggBoardGameComments using the tikxml library.
 * fromXml reads the attributes first, then the child elements and any text, and sends each known
 * name to a binder from the maps filled in init. The binders store values in a mutable
 * ValueHolder, which becomes the immutable result once the input is consumed. Unknown names and
 * stray text either throw IOException or are skipped, depending on the config's
 * exceptionOnUnreadXml setting. toXml writes the page and totalitems attributes and then one
 * comment element per entry, passing each comment to the BggComment adapter.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/** TypeAdapter for BggBoardGameComments. See [BggBoardGameComments] for details.  */
class `BggBoardGameComments$$TypeAdapter` : TypeAdapter<BggBoardGameComments> {
    /**
     * Scratch state that the binders fill one piece at a time, because the data class needs every
     * value at construction.
     */
    class ValueHolder {
        /**
         * Stays null until the first comment element arrives, so fromXml turns that case into an
         * empty list.
         */
        @JvmField
        var boardGameComments: MutableList<BggComment>? = null
        /**
         * Keeps 0 when the page attribute is missing, and totalComments below does the same.
         */
        @JvmField
        var page = 0
        @JvmField
        var totalComments = 0
    }

    /**
     * Keyed by exact attribute name and filled in init before any parsing.
     */
    @JvmField
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    @JvmField
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggBoardGameComments? {
        val valueHolder = ValueHolder()

        // Map xml attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (attributeBinders.containsKey(attributeName)) {
                attributeBinders[attributeName]!!.fromXml(reader, config, valueHolder)
            } else {
                // Attributes starting with xmlns are namespace declarations, so they are skipped
                // even in strict mode.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.path
                            + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Skipping consumes the value, so the next nextAttributeName call can move
                    // forward.
                    reader.skipAttributeValue()
                }
            }
        }

        // Elements may follow skipped text content, so keep reading until neither is left
        while (true) {
            // Map xml elements
            while (reader.hasElement()) {
                // The element must be opened before its name can be read.
                reader.beginElement()
                val elementName = reader.nextElementName()
                if (childElementBinders.containsKey(elementName)) {
                    // Map xml element
                    childElementBinders[elementName]!!.fromXml(reader, config, valueHolder)

                    // Consume rest
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path
                                + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // This consumes the whole unknown child, including its end, so endElement
                        // is not called here.
                        reader.skipRemainingElement()
                    }
                }
            }
            // The outer loop ends only when neither elements nor text are left.
            if (!reader.hasTextContent()) {
                break
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    "Could not map the xml element's text content at path '" + reader.path
                        + " to java class. "
                        + "Have you annotated such a field in your java class to map the xml element's text content? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipTextContent()
            }
        }
        // For example, page="2" totalitems="57" with three comment children gives a list of 3,
        // page 2 and totalComments 57.
        return BggBoardGameComments(valueHolder.boardGameComments ?: ArrayList(), valueHolder.page, valueHolder.totalComments)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: BggBoardGameComments?, elementName: String?) {
        if (value == null) {
            return
        }
        // With no name from the caller, it falls back to "comments", the same name as the @Xml
        // declaration.
        if (elementName == null) {
            writer.beginElement("comments")
        } else {
            writer.beginElement(elementName)
        }

        // Write attributes
        writer.attribute("page", value.page)
        // Uses the same totalitems key that the binder in init reads, so a written value parses
        // back into totalComments.
        writer.attribute("totalitems", value.totalComments)

        // Write elements
        if (value.boardGameComments != null) {
            for (inlineContent in value.boardGameComments) {
                // The adapter is looked up in the config for every entry.
                config.getTypeAdapter(
                    BggComment::class.java
                ).toXml(writer, config, inlineContent, "comment")
            }
        }
        // Closes whichever element was opened above.
        writer.endElement()
    }

    init {
        attributeBinders["page"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.page = reader.nextAttributeValueAsInt()
            }
        }
        attributeBinders["totalitems"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.totalComments = reader.nextAttributeValueAsInt()
            }
        }
        // Appends each comment in document order and creates the list the first time one is seen.
        childElementBinders["comment"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                if (value.boardGameComments == null) {
                    value.boardGameComments = ArrayList()
                }
                value.boardGameComments!!.add(config.getTypeAdapter(BggComment::class.java).fromXml(reader, config))
            }
        }
    }
}
