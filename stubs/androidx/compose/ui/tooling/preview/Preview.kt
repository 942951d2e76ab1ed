// Stand-in for androidx.compose.ui.tooling.preview.Preview (androidx.compose.ui:ui-tooling-preview),
// which the registry does not serve. Previews only mark composables for the IDE; nothing reads
// this annotation at run time. Only the parameter the code sets is declared.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Repeatable
annotation class Preview(
    val uiMode: Int = 0,
)
