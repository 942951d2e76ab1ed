// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates for each app (no registry serves it; the runtime library only refers to it). The app
// declares no binding adapters, so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
