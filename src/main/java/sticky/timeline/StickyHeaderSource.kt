/*
 * Per-position lookup of an optional header, and whether that position is sticky.
 */
package sticky.timeline

import header.PhotoRecoverPresenter

interface StickyHeaderSource {
    fun getHeader(position: Int): PhotoRecoverPresenter?

    fun isSticky(position: Int): Boolean
}
