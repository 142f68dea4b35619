/*
 * Parses and writes the videos wrapper for TikXml. Attributes go through attributeBinders and
 * child elements through childElementBinders, both keyed by XML name and filled once in init. For
 * each video child, the adapter opens the element, reads the tag name, delegates to the BggVideo
 * adapter from the config, then closes the element itself. Results gather in a per-call
 * ValueHolder and become an immutable BggVideos at the end.
 */
package se.rennomex.boardgamehub.api.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `BggVideos$$TypeAdapter` : TypeAdapter<BggVideos> {

    class ValueHolder {
        var total: Int = 0
        /**
         * Stays null until the first video child arrives, so a response without video elements
         * yields videos = null, not an empty list.
         */
        var videos: MutableList<BggVideo>? = null
    }

    val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()
    val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    init {
        attributeBinders["total"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                value: ValueHolder
            ) {
                // total is taken from the attribute as given and never checked against the number
                // of parsed videos; total="5" with two video children keeps 5.
                value.total = reader.nextAttributeValueAsInt()
            }
        }
        childElementBinders["video"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                value: ValueHolder
            ) {
                if (value.videos == null) {
                    value.videos = ArrayList()
                }
                // Appends in document order; the BggVideo adapter starts reading at the
                // attributes, because the element is already open.
                value.videos!!.add(typeConverter.getTypeAdapter(BggVideo::class.java).fromXml(reader, typeConverter))
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): BggVideos {
        val value = ValueHolder()
        var attributeName: String
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            val attributeBinder = this.attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, typeConverter, value)
            } else if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        var tagName: String
        var elementBinder: ChildElementBinder<ValueHolder>?
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                // The element is opened and its name read here, so both the child binder and the
                // unknown-element branch start at its attributes.
                reader.beginElement()
                tagName = reader.nextElementName()
                elementBinder = this.childElementBinders[tagName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, typeConverter, value)
                    reader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode: the already opened element is skipped with all its content.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Stray text between children is dropped in lenient mode.
                reader.skipTextContent()
            }

        }
        return BggVideos(value.total, value.videos)
    }

    /**
     * A null value writes nothing; otherwise it writes one element carrying the total attribute,
     * with one video child per list item in list order.
     */
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: BggVideos?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("videos")
            } else {
                writer.beginElement(elementName)
            }

            writer.attribute("total", value.total)
            // A null list writes no children and reads back as null; an empty list also writes
            // none and likewise reads back as null.
            if (value.videos != null) {
                val videos: List<*>? = value.videos
                val size = videos!!.size
                var index = 0
                while (index < size) {
                    val item: BggVideo? = videos[index] as BggVideo?
                    val childElementTypeAdapter = typeConverter.getTypeAdapter<BggVideo>(BggVideo::class.java)
                    // Each item is written under the tag video so that fromXml's child binder
                    // finds it again; a null item is passed through and produces no element.
                    childElementTypeAdapter.toXml(writer, typeConverter, item, "video")
                    index++
                }
            }

            writer.endElement()
        }
    }
}
