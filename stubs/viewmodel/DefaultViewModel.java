// Stand-in for a library-internal plain ViewModel that the carried code in CompatHelper.kt touches.
package viewmodel;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {
}
