/*
 * Reads and writes BggRankedBoardGame as an item XML element through the TikXml streaming API. id
 * and rank come from attributes of the item itself. Thumbnail, name and year published each come
 * from the value attribute of a child element with the matching name. fromXml fills a per-call
 * ValueHolder: item attributes go through attributeBinders, then each child is opened, dispatched
 * through childElementBinders to a nested binder that reads that child's own attributes, and
 * closed. toXml writes the same shape back, attributes first and then the three children in a
 * fixed order.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml resolves this adapter by its "$$TypeAdapter" class name.
class `BggRankedBoardGame$$TypeAdapter` : TypeAdapter<BggRankedBoardGame> {
    /**
     * Scratch fields for one parse; the ints start at 0 and the strings at null until a binder
     * sets them.
     */
    class ValueHolder {
        var rank: Int = 0
        var thumbnail: String? = null
        var name: String? = null
        var yearPublished: Int = 0
        var id: Int = 0
    }

    @JvmField
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by child element name. Each entry is a nested binder with its own attributeBinders
     * map, which is applied to the child's attributes rather than the item's.
     */
    @JvmField
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {

        attributeBinders["rank"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
            holder: ValueHolder) {
                // rank and id are parsed straight to int, without a type converter.
                holder.rank = reader.nextAttributeValueAsInt()
            }
        }

        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
            holder: ValueHolder) {
                holder.id = reader.nextAttributeValueAsInt()
            }
        }

        // Only the thumbnail child's value attribute is read. An item without this child keeps
        // thumbnail null.
        childElementBinders["thumbnail"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.attributeBinders = HashMap()
                this.attributeBinders["value"] = object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig,
                                         holder: ValueHolder
                    ) {
                        try {
                            // A missing converter passes through unchanged; any other converter
                            // failure is wrapped in IOException.
                            holder.thumbnail = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                        } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                            throw typeConverterNotFoundException
                        } catch (exception: Exception) {
                            throw IOException(exception)
                        }

                    }
                }
            }
        }

        childElementBinders["yearpublished"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.attributeBinders = HashMap()
                this.attributeBinders["value"] = object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig,
                                         holder: ValueHolder
                    ) {
                        // An item without a yearpublished child keeps the default year 0.
                        holder.yearPublished = reader.nextAttributeValueAsInt()
                    }
                }
            }
        }

        // name is the one child whose absence makes the parse fail, through the !! when the result
        // is built.
        childElementBinders["name"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.attributeBinders = HashMap()
                this.attributeBinders["value"] = object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig,
                                         holder: ValueHolder
                    ) {
                        try {
                            holder.name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                        } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                            throw typeConverterNotFoundException
                        } catch (exception: Exception) {
                            throw IOException(exception)
                        }

                    }
                }
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggRankedBoardGame {
        val holder = ValueHolder()

        // The item's own attributes are consumed first, before any child element is entered.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " +
                        reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Skipping consumes the unknown value so that the next attribute name can be read.
                reader.skipAttributeValue()
            }
        }

        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                // Each child is entered before its name is read, so both the bound branch and the
                // unbound branch start inside that element.
                reader.beginElement()
                val childName = reader.nextElementName()
                val binder = childElementBinders[childName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // Closes the child after its binder has run, which returns the reader to the
                    // item's level for the next sibling.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childName +
                            "> at path '" + reader.path +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode discards the unknown child and everything nested inside it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text inside the item has no field to go to; strict mode rejects it and
                // lenient mode skips it.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            }
        }

        // A missing name child makes the !! throw NullPointerException. thumbnail may stay null,
        // and a missing id, rank or year becomes 0.
        return BggRankedBoardGame(
            id = holder.id,
            rank = holder.rank,
            thumbnail = holder.thumbnail,
            name = holder.name!!,
            yearPublished = holder.yearPublished
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, game: BggRankedBoardGame?, elementName: String?) {
        if (game == null) {
            return
        }

        // Uses the item tag unless the caller passes another element name.
        if (elementName == null) {
            writer.beginElement("item")
        } else {
            writer.beginElement(elementName)
        }

        writer.attribute("rank", game.rank)

        writer.attribute("id", game.id)

        // The thumbnail child is always written, just without a value attribute when thumbnail is
        // null. For example, rank 1, id 7, name Alpha, year 2001 and no thumbnail give an item
        // with rank 1 and id 7, then an empty thumbnail, yearpublished value 2001 and name value
        // Alpha.
        writer.beginElement("thumbnail")

        if (game.thumbnail != null) {
            try {
                writer.attribute("value", config.getTypeConverter(String::class.java).write(game.thumbnail))
            } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                throw typeConverterNotFoundException
            } catch (exception: Exception) {
                throw IOException(exception)
            }

        }

        writer.endElement()

        writer.beginElement("yearpublished")

        // The year is written through the int overload, bypassing the converters.
        writer.attribute("value", game.yearPublished)

        writer.endElement()

        writer.beginElement("name")

        if (game.name != null) {
            try {
                writer.attribute("value", config.getTypeConverter(String::class.java).write(game.name))
            } catch (typeConverterNotFoundException: TypeConverterNotFoundException) {
                throw typeConverterNotFoundException
            } catch (exception: Exception) {
                throw IOException(exception)
            }

        }

        writer.endElement()


        // Closes the item element opened at the start.
        writer.endElement()
    }
}
