/*
 * On each get, combines the ApplicationInfo and PackageInfo from its two providers into a new
 * AppPackageInfo.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageInfoProvider implements ComponentFactory {
    public final ComponentProvider<ApplicationInfo> applicationInfoProvider;
    public final ComponentProvider<PackageInfo> packageInfoProvider;

    @Override
    public final Object get() {
        // The ApplicationInfo provider is cast to ApplicationInfoFactory and throws
        // ClassCastException if it is any other type. The PackageInfo provider is used through its
        // interface.
        return new AppPackageInfo(((ApplicationInfoFactory) this.applicationInfoProvider).get(), this.packageInfoProvider.get());
    }

    public PackageInfoProvider(ComponentProvider<ApplicationInfo> applicationInfoProvider, ComponentProvider<PackageInfo> packageInfoProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
    }
}
