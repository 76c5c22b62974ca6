# Seen to work here (see pom.xml beside it): unpacks every AAR that Maven resolved, puts its classes.jar
# into target/classes (or the build folder that Maven passes in T; Maven puts no AAR on a class path), links the app's and the AARs' resources with
# Debian's aapt into R.java and target/resources.ap_, and tells Robolectric where they are.
set -e
T=${T:-target}; mkdir -p $T && T=$(cd $T && pwd); mkdir -p $T/aarx $T/classes $T/generated-sources/r $T/classes/com/android/tools
S=""; P=""
for f in $T/aar/*.aar; do n=$(basename $f .aar); d=$T/aarx/$n; mkdir -p $d; (cd $d && unzip -qo $f); [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../aarx/$n/classes.jar -x 'META-INF/*' || [ $? -eq 11 ]); if [ -d $d/res ]; then S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi; done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --extra-packages "${P#:}" -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.obbetec\n' "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/classes/com/android/tools/test_config.properties
