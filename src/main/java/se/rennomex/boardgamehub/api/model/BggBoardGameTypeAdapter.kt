/*
 * Converts a BGG item element to BggBoardGame and back with TikXml's streaming reader and writer.
 * Parsing fills a mutable ValueHolder: fromXml hands each attribute and child element to the
 * binder registered under its name in maps built once in init, then builds the immutable model
 * from the holder. Nested binders walk statistics, ratings and ranks so their values land straight
 * in the flat holder. Unmapped attributes, elements and text are skipped, or throw IOException
 * when the config asks for strict reading. toXml writes the model back in the same element layout
 * that fromXml reads.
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

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter"
class `BggBoardGame$$TypeAdapter` : TypeAdapter<BggBoardGame> {
    /**
     * Holds fields while they are parsed. id and yearPublished stay 0 when absent, everything else
     * stays null until its element is seen.
     */
    class ValueHolder {
        var id: Int = 0
        /**
         * type and names are nullable only while parsing; fromXml requires both before it builds
         * the model.
         */
        var type: String? = null
        var thumbnail: String? = null
        var image: String? = null
        var names: MutableList<Name>? = null
        var description: String? = null
        var yearPublished: Int = 0
        var minPlayers: Int? = null
        var maxPlayers: Int? = null
        var playingTime: Int? = null
        var minPlayTime: Int? = null
        var maxPlayTime: Int? = null
        var minAge: Int? = null
        var polls: MutableList<Poll>? = null
        var links: MutableList<BggLink>? = null
        var videos: BggVideos? = null
        var comments: BggBoardGameComments? = null
        var usersRated: Int? = null
        var average: Double? = null
        var bayesAverage: Double? = null
        var averageWeight: Double? = null
        var ranks: MutableList<Rank>? = null
    }

    /**
     * Filled once in init and only read afterwards. Per-item state lives in the ValueHolder each
     * fromXml call creates, so the binders keep no data from one item to the next.
     */
    @JvmField
    val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    @JvmField
    val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Keys are the exact XML names, so a binder fires only for an attribute or element spelled
     * that way, e.g. "yearpublished", not for the Kotlin property name.
     */
    init {
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.id = reader.nextAttributeValueAsInt()
            }
        }
        // Goes through readString so a converter failure surfaces as IOException like every other
        // read error.
        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.type = readString(config, reader.nextAttributeValue())
            }
        }
        // The three text fields share one binder shape; the lambda picks the holder field the text
        // lands in.
        childElementBinders["thumbnail"] = textContentBinder { holder, text -> holder.thumbnail = text }
        childElementBinders["image"] = textContentBinder { holder, text -> holder.image = text }
        childElementBinders["description"] = textContentBinder { holder, text -> holder.description = text }
        // Names, polls and links repeat and are appended in document order by their own adapters.
        childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Created on the first name element, so an item with no name leaves the list null.
                if (holder.names == null) {
                    holder.names = ArrayList()
                }
                // The !! is needed because Kotlin cannot smart-cast a mutable property; the list
                // was just created above, so it is not null here. Each Name is read by its own
                // adapter while the reader sits inside that name element.
                holder.names!!.add(config.getTypeAdapter(Name::class.java).fromXml(reader, config))
            }
        }
        // Same pattern as names; an item without polls keeps null, which toBoardGame turns into an
        // empty poll list.
        childElementBinders["poll"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                if (holder.polls == null) {
                    holder.polls = ArrayList()
                }
                holder.polls!!.add(config.getTypeAdapter(Poll::class.java).fromXml(reader, config))
            }
        }
        // Every link is kept here whatever its kind; dropping unknown kinds is left to
        // toBoardGame.
        childElementBinders["link"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                if (holder.links == null) {
                    holder.links = ArrayList()
                }
                holder.links!!.add(config.getTypeAdapter(BggLink::class.java).fromXml(reader, config))
            }
        }
        // A single value, not a list: if an item held two videos elements, the later one would
        // overwrite the earlier one.
        childElementBinders["videos"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.videos = config.getTypeAdapter(BggVideos::class.java).fromXml(reader, config)
            }
        }
        // Same single-value rule as videos; the comments adapter reads the whole comment page.
        childElementBinders["comments"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.comments = config.getTypeAdapter(BggBoardGameComments::class.java).fromXml(reader, config)
            }
        }
        // Numbers BGG gives as the value attribute of their own element, e.g. <minage value="10"/>.
        childElementBinders["yearpublished"] = valueBinder { reader, holder -> holder.yearPublished = reader.nextAttributeValueAsInt() }
        // Each value element is optional; one that is missing leaves its nullable field null, and
        // toBoardGame passes that null on.
        childElementBinders["minplayers"] = valueBinder { reader, holder -> holder.minPlayers = reader.nextAttributeValueAsInt() }
        childElementBinders["maxplayers"] = valueBinder { reader, holder -> holder.maxPlayers = reader.nextAttributeValueAsInt() }
        childElementBinders["playingtime"] = valueBinder { reader, holder -> holder.playingTime = reader.nextAttributeValueAsInt() }
        childElementBinders["minplaytime"] = valueBinder { reader, holder -> holder.minPlayTime = reader.nextAttributeValueAsInt() }
        childElementBinders["maxplaytime"] = valueBinder { reader, holder -> holder.maxPlayTime = reader.nextAttributeValueAsInt() }
        childElementBinders["minage"] = valueBinder { reader, holder -> holder.minAge = reader.nextAttributeValueAsInt() }
        // <statistics><ratings> holds the rating values and, one level deeper, <ranks><rank/>.
        childElementBinders["statistics"] = object : NestedChildElementBinder<ValueHolder>(false) {
            // Each nested binder gets its own map before entries are added, so its children stay
            // separate from the adapter's top-level map.
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders["ratings"] = object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        this.childElementBinders = HashMap()
                        // toBoardGame tests this field to decide whether statistics exist, so
                        // ratings without usersrated lose all their rating values.
                        this.childElementBinders["usersrated"] = valueBinder { reader, holder -> holder.usersRated = reader.nextAttributeValueAsInt() }
                        // Read as Double, so a value such as "7.25" keeps its fraction.
                        this.childElementBinders["average"] = valueBinder { reader, holder -> holder.average = reader.nextAttributeValueAsDouble() }
                        this.childElementBinders["bayesaverage"] = valueBinder { reader, holder -> holder.bayesAverage = reader.nextAttributeValueAsDouble() }
                        this.childElementBinders["averageweight"] = valueBinder { reader, holder -> holder.averageWeight = reader.nextAttributeValueAsDouble() }
                        // ranks only groups the rank elements and carries no value of its own.
                        this.childElementBinders["ranks"] = object : NestedChildElementBinder<ValueHolder>(false) {
                            init {
                                this.childElementBinders = HashMap()
                                // Ranks are added in document order and the list is created lazily
                                // like names, so statistics without any rank leave the list null.
                                this.childElementBinders["rank"] = object : ChildElementBinder<ValueHolder> {
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                        if (holder.ranks == null) {
                                            holder.ranks = ArrayList()
                                        }
                                        holder.ranks!!.add(config.getTypeAdapter(Rank::class.java).fromXml(reader, config))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the text of a child element through the String converter; attributes on it are
     * skipped, or rejected in strict mode. An empty element leaves the field null.
     */
    private fun textContentBinder(assign: (ValueHolder, String) -> Unit) = object : ChildElementBinder<ValueHolder> {
        // Called with the reader just inside the child element, at its attributes; the caller
        // closes the element afterwards.
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // Attributes must be consumed before the reader can reach the element's text. Names
            // starting with xmlns are skipped even in strict mode.
            while (reader.hasAttribute()) {
                val unreadAttributeName = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }
            }
            if (reader.hasTextContent()) {
                // The text passes through the String converter set on the TikXml config, so a
                // converter registered there can change it before it reaches the holder.
                assign(holder, readString(config, reader.nextTextContent()))
            }
        }
    }

    /**
     * Reads the value attribute of a child element, e.g. <yearpublished value="1995"/>.
     */
    private fun valueBinder(assign: (XmlReader, ValueHolder) -> Unit) = object : NestedChildElementBinder<ValueHolder>(false) {
        // Only the value attribute has a binder; the false argument keeps the element's text
        // content from being read.
        init {
            this.attributeBinders = HashMap()
            this.attributeBinders["value"] = object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    // The lambda reads the attribute itself and chooses Int or Double parsing for
                    // its field.
                    assign(reader, holder)
                }
            }
        }
    }

    /**
     * A missing converter is rethrown unchanged; any other conversion failure is wrapped so
     * callers only see IOException.
     */
    private fun readString(config: TikXmlConfig, value: String): String =
        try {
            config.getTypeConverter(String::class.java).read(value)
        } catch (e: TypeConverterNotFoundException) {
            // This clause must stay ahead of the general Exception clause, which would otherwise
            // catch the exception and wrap it.
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }

    /**
     * Entered with the reader just past the item tag's name, at its attributes. The caller has
     * begun the element and ends it after this returns.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BggBoardGame {
        val holder = ValueHolder()
        // All attributes of the item are read before any child element, because the streaming
        // reader only moves forward.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                // Strict mode rejects every unmapped attribute except namespace declarations,
                // whose names start with xmlns.
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Runs until neither a child element nor text remains, that is, until the item's closing
        // tag.
        while (reader.hasElement() || reader.hasTextContent()) {
            if (reader.hasElement()) {
                // beginElement and nextElementName move into the child and read its tag, so the
                // binder starts at that child's attributes.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // Closes the child handed to the binder; binders never end their own element.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Skips the unknown element together with everything nested in it.
                    reader.skipRemainingElement()
                }
            } else {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Text directly inside the item maps to no field; it is skipped unless strict mode
                // has already thrown above.
                reader.skipTextContent()
            }
        }
        // Without a type attribute or a single <name> the !! throws NullPointerException.
        return BggBoardGame(holder.id, holder.type!!, holder.thumbnail, holder.image, holder.names!!, holder.description,
            holder.yearPublished, holder.minPlayers, holder.maxPlayers, holder.playingTime, holder.minPlayTime,
            holder.maxPlayTime, holder.minAge, holder.polls, holder.links, holder.videos, holder.comments,
            holder.usersRated, holder.average, holder.bayesAverage, holder.averageWeight, holder.ranks)
    }

    /**
     * A null game writes nothing. Elements are written in the order BGG sends them; the rating
     * values and ranks only when the game has statistics.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, game: BggBoardGame?, elementName: String?) {
        if (game == null) return
        // Without an elementName the tag defaults to "item", the name the collection adapter looks
        // up when reading.
        writer.beginElement(elementName ?: "item")
        // Attributes must be written before the first child element is begun.
        writer.attribute("type", writeString(config, game.type))
        writer.attribute("id", game.id)
        writeTextContent(writer, config, "thumbnail", game.thumbnail)
        writeTextContent(writer, config, "image", game.image)
        // names is non-null on the model, so every name is written, each as its own name element.
        game.names.forEach { config.getTypeAdapter(Name::class.java).toXml(writer, config, it, "name") }
        writeTextContent(writer, config, "description", game.description)
        // yearPublished is a non-null Int, so it is always written: a game read without the
        // element comes back out as yearpublished value="0".
        writeValue(writer, "yearpublished", game.yearPublished)
        writeValue(writer, "minplayers", game.minPlayers)
        writeValue(writer, "maxplayers", game.maxPlayers)
        game.polls?.forEach { config.getTypeAdapter(Poll::class.java).toXml(writer, config, it, "poll") }
        writeValue(writer, "playingtime", game.playingTime)
        writeValue(writer, "minplaytime", game.minPlayTime)
        writeValue(writer, "maxplaytime", game.maxPlayTime)
        writeValue(writer, "minage", game.minAge)
        game.links?.forEach { config.getTypeAdapter(BggLink::class.java).toXml(writer, config, it, "link") }
        config.getTypeAdapter(BggVideos::class.java).toXml(writer, config, game.videos, "videos")
        config.getTypeAdapter(BggBoardGameComments::class.java).toXml(writer, config, game.comments, "comments")
        // This is the same test toBoardGame uses. Without usersRated, average, ranks and the rest
        // are not written even when set.
        if (game.usersRated != null) {
            writer.beginElement("statistics")
            writer.beginElement("ratings")
            writeValue(writer, "usersrated", game.usersRated)
            writeValue(writer, "average", game.average)
            writeValue(writer, "bayesaverage", game.bayesAverage)
            // Opened even when ranks is null, which gives an empty ranks element inside ratings.
            writer.beginElement("ranks")
            game.ranks?.forEach { config.getTypeAdapter(Rank::class.java).toXml(writer, config, it, "rank") }
            writer.endElement()
            // fromXml looks children up by name, so this order shapes only the output, not how it
            // is read back.
            writeValue(writer, "averageweight", game.averageWeight)
            // Closes ratings, then statistics, pairing with the two beginElement calls above.
            writer.endElement()
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Write-side twin of readString, with the same rule for exceptions.
     */
    private fun writeString(config: TikXmlConfig, value: String): String =
        try {
            config.getTypeConverter(String::class.java).write(value)
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }

    private fun writeTextContent(writer: XmlWriter, config: TikXmlConfig, elementName: String, text: String?) {
        // A null field writes no element at all, so reading the output back leaves it null again.
        if (text == null) return
        writer.beginElement(elementName)
        writer.textContent(writeString(config, text))
        writer.endElement()
    }

    private fun writeValue(writer: XmlWriter, elementName: String, value: Number?) {
        // Accepts Int and Double alike. toString gives "1995" for an Int and "7.0" for a Double of
        // 7, so whole averages keep a trailing .0.
        if (value == null) return
        writer.beginElement(elementName)
        writer.attribute("value", value.toString())
        writer.endElement()
    }
}
