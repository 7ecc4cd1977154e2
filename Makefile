# Compile the classes, and link the resources with the manifest into target/app.apk
build:
	javac -d target/classes src/main/java/com/calsalix/ttspraktis/*.java
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java target -o target/app.apk target/res.zip

# R's ids must be aapt2's, and the app must name the package and version of BuildConfig
test: build
	sed -n 's/.* \(\w\+\) *=\(0x\w*\);/\1=\2/p' src/main/java/com/calsalix/ttspraktis/R.java > target/R.ids
	sed -n 's/.* \(\w\+\) *=\(0x\w*\);/\1=\2/p' target/com/calsalix/ttspraktis/R.java | diff target/R.ids -
	aapt2 dump badging target/app.apk | grep -F "$$(printf "name='%s' versionCode='%s' versionName='%s'" $$(sed -n 's/.*_\(ID\|CODE\|NAME\) = "\?\([^"]*\)"\?;/\2/p' src/main/java/com/calsalix/ttspraktis/BuildConfig.java))"
