package androidx.databinding;

/**
 * What the Android Gradle plugin generates when no BindingAdapter needs an instance: an empty
 * component interface.
 */
public interface DataBindingComponent {
}
