package header

/**
 * A sticky header shown above the items of its section.
 */
interface PhotoRecoverPresenter
