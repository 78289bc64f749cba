/*
 * Meta-annotation for annotation classes only, which stays visible to reflection at runtime.
 */
package timeline.annotations

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class StickyMarker
