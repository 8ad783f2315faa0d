# Unpacks the support AARs and makes R (aapt) and the app's resource package; copies stubs/ in.
cd target/dependency
for a in *.aar; do unzip -qo $a -d $a.d; unzip -qo $a.d/classes.jar -d ../classes; done
cp -rT ../../stubs ../gen
aapt p -fm --auto-add-overlay -M ../../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S ../../src/main/res $(printf ' -S %s' */res) --extra-packages $(grep -hoP 'package="\K[^"]*' */AndroidManifest.xml|paste -sd:) -J ../gen -F ../app.ap_
