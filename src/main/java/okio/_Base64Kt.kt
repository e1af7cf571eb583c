@file:JvmName("_Base64Kt")

package okio

import okio.ByteString.Companion.encodeUtf8

/**
 * The string lists the 64 symbols in value order, 'A' for 0 through '/' for 63.
 */
@JvmField
val BASE64: ByteArray =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()

/**
 * Same order as above, except that values 62 and 63 use '-' and '_' in place of '+' and '/'.
 */
@JvmField
val BASE64_URL_SAFE: ByteArray =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8().toByteArray()

/** Decodes the Base64-encoded data in this string. */
fun String.decodeBase64ToArray(): ByteArray? {
    // Ignore trailing '=' padding and whitespace from the input.
    var limit = length
    // Only trailing '=' and whitespace are stripped, so an '=' before the last data char reaches
    // the else branch and fails decoding. Empty or all-padding input leaves limit 0 and returns an
    // empty array.
    while (limit > 0) {
        val c = this[limit - 1]
        if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
            break
        }
        limit--
    }

    // If the input includes whitespace, this output array will be longer than necessary.
    val out = ByteArray((limit * 6L / 8L).toInt())
    var outCount = 0
    var inCount = 0

    var word = 0
    for (pos in 0 until limit) {
        val c = this[pos]

        val bits: Int
        // Both alphabets decode here, since '+'/'-' and '/'/'_' map to the same values. Whitespace
        // inside the data is skipped without advancing inCount.
        when (c) {
            in 'A'..'Z' -> bits = c.code - 'A'.code
            in 'a'..'z' -> bits = c.code - 'a'.code + 26
            in '0'..'9' -> bits = c.code - '0'.code + 52
            '+', '-' -> bits = 62
            '/', '_' -> bits = 63
            '\n', '\r', ' ', '\t' -> continue
            else -> return null
        }

        // Append this char's 6 bits to the word.
        word = word shl 6 or bits

        inCount += 1
        if (inCount % 4 == 0) {
            // We've accumulated 4 complete 6-bit chunks. That's 3 full bytes.
            out[outCount++] = (word shr 16).toByte()
            out[outCount++] = (word shr 8).toByte()
            out[outCount++] = word.toByte()
        }
    }

    val lastWordChars = inCount % 4
    when (lastWordChars) {
        1 -> {
            // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
            return null
        }
        2 -> {
            // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
            word = word shl 12
            out[outCount++] = (word shr 16).toByte()
        }
        3 -> {
            // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
            word = word shl 6
            out[outCount++] = (word shr 16).toByte()
            out[outCount++] = (word shr 8).toByte()
        }
    }

    // If we sized our out array perfectly, we're done.
    if (outCount == out.size) return out

    // Copy the decoded bytes to a new, right-sized array.
    return out.copyOf(outCount)
}

/**
 * Output is always padded to a multiple of 4 chars. Pass BASE64_URL_SAFE as map for the '-' and '_' alphabet. An
 * empty array gives "".
 */
internal fun ByteArray.encodeBase64(
    map: ByteArray = BASE64,
): String {
    var dstPos = 0
    var srcPos = 0
    // Example: 4 input bytes give (6 / 3) * 4 = 8 output chars.
    val length = (size + 2) / 3 * 4
    val dst = ByteArray(length)
    val srcEnd = size - size % 3
    while (srcPos < srcEnd) {
        val b0 = this[srcPos++]
        val b1 = this[srcPos++]
        val b2 = this[srcPos++]
        // and 0xff turns the signed byte into 0..255, so shr shifts no sign bits into the index.
        dst[dstPos++] = map[(b0 and 0xff) shr 2]
        dst[dstPos++] = map[(b0 and 0x03 shl 4 or ((b1 and 0xff) shr 4)).toInt()]
        dst[dstPos++] = map[(b1 and 0x0f shl 2 or ((b2 and 0xff) shr 6)).toInt()]
        dst[dstPos++] = map[(b2 and 0x3f).toInt()]
    }
    // A remainder of 1 byte gives 2 symbols plus "==". A remainder of 2 bytes gives 3 symbols plus
    // "=".
    when (size - srcEnd) {
        1 -> {
            val b0 = this[srcPos++]
            dst[dstPos++] = map[(b0 and 0xff) shr 2]
            dst[dstPos++] = map[(b0 and 0x03 shl 4).toInt()]
            dst[dstPos++] = '='.code.toByte()
            dst[dstPos++] = '='.code.toByte()
        }

        2 -> {
            val b0 = this[srcPos++]
            val b1 = this[srcPos++]
            dst[dstPos++] = map[(b0 and 0xff) shr 2]
            dst[dstPos++] = map[(b0 and 0x03 shl 4 or ((b1 and 0xff) shr 4)).toInt()]
            dst[dstPos++] = map[(b1 and 0x0f shl 2).toInt()]
            dst[dstPos++] = '='.code.toByte()
        }
    }
    return dst.toUtf8String()
}

// okio's own helpers for these are internal to its module.
private infix fun Byte.and(mask: Int): Int = toInt() and mask

private fun ByteArray.toUtf8String(): String = String(this, Charsets.UTF_8)
