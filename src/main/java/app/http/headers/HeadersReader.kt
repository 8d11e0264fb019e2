package app.http.headers

import okhttp3.Headers
import okio.BufferedSource

class HeadersReader(
  private val source: BufferedSource,
) {
  private var headerLimit = HEADER_LIMIT

  fun readHeaders(): Headers {
    val headers =
      Headers.Builder().apply {
        while (true) {
          val line = readLine()
          // An empty line ends the header block.
          if (line.length == 0) break

          // OkHttp's own reader uses its internal addLenient; add is the public form.
          add(line)
        }
      }

    return headers.build()
  }

  /** Reads one line and deducts its length from the remaining header limit. */
  fun readLine(): String {
    val line = source.readUtf8LineStrict(headerLimit)
    // The limit is shared by every line this reader reads, so it caps all headers together.
    headerLimit -= line.length
    return line
  }

  companion object {
    /** Maximum number of bytes to read. */
    private const val HEADER_LIMIT = 256 * 1024L
  }
}
