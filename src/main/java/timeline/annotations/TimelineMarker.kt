/*
 * Marks other annotation classes, and runtime retention keeps it readable through reflection.
 */
package timeline.annotations

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TimelineMarker
