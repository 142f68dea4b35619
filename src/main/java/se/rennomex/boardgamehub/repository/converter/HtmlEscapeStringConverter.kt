package se.rennomex.boardgamehub.repository.converter

import androidx.core.text.HtmlCompat

import com.tickaroo.tikxml.TypeConverter

class HtmlEscapeStringConverter : TypeConverter<String> {
    /**
     * Encoded newlines "&amp;#10;" must become "<br />" before "&amp;" is unescaped, so fromHtml
     * keeps them: "a&amp;#10;b" reads as "a\nb".
     */
    @Throws(Exception::class)
    override fun read(input: String): String =
        HtmlCompat.fromHtml(input.replace("&amp;#10;", "<br />").replace("&amp;", "&"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toString()
            .trim()

    @Throws(Exception::class)
    override fun write(output: String): String = output
}
