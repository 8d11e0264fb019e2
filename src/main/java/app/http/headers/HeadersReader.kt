package app.http.headers

import ms.g_2
import yr.v_2

class HeadersReader(
  private val source: g_2,
) {
  private var headerLimit = HEADER_LIMIT

  fun readHeaders(): v_2 {
    val headers =
      v_2.a_2().apply {
        while (true) {
          val line = readLine()
          // An empty line ends the header block.
          if (line.length == 0) break

          c(line)
        }
      }

    return headers.f()
  }

  /** Reads one line and deducts its length from the remaining header limit. */
  fun readLine(): String {
    val line = source.V(headerLimit)
    // The limit is shared by every line this reader reads, so it caps all headers together.
    headerLimit -= line.length
    return line
  }

  companion object {
    /** Maximum number of bytes to read. */
    private const val HEADER_LIMIT = 256 * 1024L
  }
}
