/*
 * Reads a collection item into BggCollectionItem and writes it back. fromXml binds the objectid
 * and subtype attributes, the name, yearpublished and thumbnail text, and the eight flags on the
 * nested status element, all into a mutable ValueHolder. Statuses go into a map keyed by attribute
 * name and become the eight constructor booleans in STATUSES order. Unmapped input is skipped, or
 * throws IOException in strict mode, and toXml emits the same layout.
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

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter"
class `BggCollectionItem$$TypeAdapter` : TypeAdapter<BggCollectionItem> {
    /**
     * Statuses stay false unless their attribute is "1"; id stays 0 and the strings null when
     * absent.
     */
    class ValueHolder {
        var id: Int = 0
        var subtype: String? = null
        var name: String? = null
        var yearPublished: Int? = null
        var thumbnail: String? = null
        /**
         * Only statuses whose attribute appeared get an entry; fromXml treats a missing key as
         * false.
         */
        val statuses: MutableMap<String, Boolean> = HashMap()
    }

    /**
     * Filled once in init; each fromXml call parses into a fresh ValueHolder.
     */
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["objectid"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.id = reader.nextAttributeValueAsInt()
            }
        }
        attributeBinders["subtype"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.subtype = readString(config, reader.nextAttributeValue())
            }
        }
        childElementBinders["name"] = textContentBinder { holder, text -> holder.name = text }
        // Here the year is element text, e.g. 1995 between yearpublished tags, not a value
        // attribute. Text that is not a whole number leaves the year null.
        childElementBinders["yearpublished"] = textContentBinder { holder, text -> holder.yearPublished = text.toIntOrNull() }
        childElementBinders["thumbnail"] = textContentBinder { holder, text -> holder.thumbnail = text }
        // The status element's eight attributes are its whole content; its text is not read.
        childElementBinders["status"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.attributeBinders = HashMap()
                // One binder per status name. Kotlin gives each loop iteration its own status
                // value, so each binder writes its own map key.
                for (status in STATUSES) {
                    this.attributeBinders[status] = object : AttributeBinder<ValueHolder> {
                        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                            // Only exactly 1 counts: own="1" gives true, while "0" or "2" give
                            // false.
                            holder.statuses[status] = reader.nextAttributeValueAsInt() == 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the text of a child element through the String converter; attributes on it are
     * skipped, or rejected in strict mode.
     */
    private fun textContentBinder(assign: (ValueHolder, String) -> Unit) = object : ChildElementBinder<ValueHolder> {
        // Called with the reader just inside the child element; the caller ends the element
        // afterwards.
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while (reader.hasAttribute()) {
                val unreadAttributeName = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }
            }
            // An element without text, such as an empty name, leaves its field unset; for name
            // that leads to the NullPointerException at construction.
            if (reader.hasTextContent()) {
                assign(holder, readString(config, reader.nextTextContent()))
            }
        }
    }

    private fun readString(config: TikXmlConfig, value: String): String =
        try {
            config.getTypeConverter(String::class.java).read(value)
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }

    /**
     * Entered inside the item at its attributes; the caller begins and ends the element.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggCollectionItem {
        val holder = ValueHolder()
        // Attributes come first because the reader only moves forward.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // An unknown child element is skipped together with its nested content.
                    reader.skipRemainingElement()
                }
            } else {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            }
        }
        // Without a subtype attribute or a <name> the !! throws NullPointerException.
        val statuses = STATUSES.map { holder.statuses[it] ?: false }
        // statuses[i] belongs to STATUSES[i]: a status element with own="1" and wishlist="1" gives
        // true at indexes 0 and 6 and false everywhere else.
        return BggCollectionItem(holder.id, holder.subtype!!, holder.name!!, holder.yearPublished, holder.thumbnail,
            statuses[0], statuses[1], statuses[2], statuses[3], statuses[4], statuses[5], statuses[6], statuses[7])
    }

    /**
     * A null item writes nothing; the statuses are written as 0/1 attributes of <status>.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, item: BggCollectionItem?, elementName: String?) {
        if (item == null) return
        writer.beginElement(elementName ?: "item")
        // Attributes are written before the name child is begun.
        writer.attribute("objectid", item.id)
        writer.attribute("subtype", config.getTypeConverter(String::class.java).write(item.subtype))
        writer.beginElement("name")
        writer.textContent(config.getTypeConverter(String::class.java).write(item.name))
        writer.endElement()
        // A null year writes no element, so reading back leaves it null; otherwise the year is
        // written as text, matching how fromXml reads it.
        if (item.yearPublished != null) {
            writer.beginElement("yearpublished")
            writer.textContent(item.yearPublished.toString())
            writer.endElement()
        }
        if (item.thumbnail != null) {
            writer.beginElement("thumbnail")
            writer.textContent(config.getTypeConverter(String::class.java).write(item.thumbnail))
            writer.endElement()
        }
        writer.beginElement("status")
        // Must list the properties in STATUSES order, because the index pairs each value with its
        // attribute name.
        val statuses = with(item) { listOf(own, previouslyOwned, forTrade, want, wantToPlay, wantToBuy, wishList, preOrdered) }
        // Every status is written, false ones as 0, so the output always carries all eight
        // attributes.
        STATUSES.forEachIndexed { index, status -> writer.attribute(status, if (statuses[index]) 1 else 0) }
        writer.endElement()
        writer.endElement()
    }

    companion object {
        /** The status attributes, in BggCollectionItem's constructor order. */
        private val STATUSES = listOf("own", "prevowned", "fortrade", "want", "wanttoplay", "wanttobuy", "wishlist", "preordered")
    }
}
