#!/bin/sh
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
mkdir -p target/gen
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
res="-S ../src/main/res -S $cap/res" pkgs=
for aar in deps/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' deps/*/res/values/values.xml
aapt p -f --auto-add-overlay -M ../src/main/AndroidManifest.xml $res -A ../src/main/assets -A $cap/assets \
  -I deps/android-all-*.jar -m -J gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} -F app.apk
javac -d classes -cp "classes:deps/*" $(find $cap/java gen -name '*.java')
cd ..
mvn test
