/*
 * Lets data binding fetch the fragment binding adapters from a component.
 */
package androidx.databinding;

public interface DataBindingComponent {
  com.gardaren.protonwallet.binding.FragmentBindingAdapters getFragmentBindingAdapters();
}
