# Builds the app, starts it under Robolectric and runs the test.
set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main D=target/dependency
CP=$(echo $D/*.jar | tr ' ' :) P=com.getcapacitor.android S=
for a in $D/*.aar; do
  x=${a%.aar}; unzip -qo $a -d $x
  CP=$CP:$x/classes.jar P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
  [ ! -d $x/res ] || S="$S -S $x/res"
done
find $D -name values.xml -exec sed -i 's/<id /<item type="id" /g' {} +
mkdir -p target/gen
aapt package -f -m --auto-add-overlay --extra-packages $P -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S \
  -A src/main/assets -A $C/assets -I $D/android-all-*.jar -J target/gen -F target/app.apk
rm target/gen/com/pridanor/admin/R.java
javac -d target/classes -cp $CP $(find src/*/java $C/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.pridanor.admin.MainActivityTest
