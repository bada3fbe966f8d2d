package androidx.databinding.library.baseAdapters;

/**
 * Generated per app by the data-binding build for the base adapters library.
 */
public class BR {
  public static final int _all = 0;
}
