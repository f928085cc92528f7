# Gradle's Android plugin's work: aapt2 links the resources, javac adds the libraries.
set -e
deps=target/deps
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=$deps
cap=node_modules/@capacitor/android/capacitor/src/main
for a in $deps/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $cap/res -o $deps/capacitor.zip
aapt2 compile --dir src/main/res -o $deps/app.zip
awk '/class/{t=$5} /int/{n=$4; if(t=="style")gsub("_",".",n); printf "de.welmetec.berlinluft:%s/%s = 0x%x\n",t,n,$6}' src/main/java/de/welmetec/berlinluft/R.java > target/ids.txt
aapt2 link -I $deps/android-all-*.jar --manifest src/main/AndroidManifest.xml $deps/*.zip -A $cap/assets -A src/main/assets -o target/app.ap_ --java target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} --stable-ids target/ids.txt
javac -d target/classes -cp "target/classes:$deps/*" $(find target/gen $cap/java -name '*.java')
