package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's mapper, as the data-binding
 * compiler's output would.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, no-argument constructor, for the lookup by name.
     */
    DataBinderMapperImpl() {
        // Only the app's mapper is merged.
        addMapper(new com.dongshu.ningle.DataBinderMapperImpl());
    }
}
