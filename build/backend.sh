#!/usr/bin/env bash
# Run by the Maven build before the tests: makes the backend stand-in's key store and trust store
# (keytool, with the https hosts as names) once, then starts stubs/backend/BackendStandIn.java in
# its own JVM on 127.0.0.1:$1. It stops by itself when the Maven JVM (this script's parent) ends.
set -euo pipefail
cd "$(dirname "$0")/.."
port=$1
dir=target/backend
mkdir -p "$dir"
if [ ! -f "$dir/truststore.p12" ]; then
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend-stand-in \
    -ext SAN=dns:api.example,dns:app.example,dns:pantau.service.example \
    -storetype PKCS12 -keystore "$dir/keystore.p12" -storepass changeit -keypass changeit
  keytool -exportcert -alias backend -keystore "$dir/keystore.p12" -storepass changeit -file "$dir/backend.cer"
  keytool -importcert -noprompt -alias backend -file "$dir/backend.cer" \
    -storetype PKCS12 -keystore "$dir/truststore.p12" -storepass changeit
fi
java stubs/backend/BackendStandIn.java "$port" "$dir/keystore.p12" changeit --watch "$PPID" \
  > "$dir/backend.log" 2>&1 < /dev/null &
for _ in $(seq 100); do
  (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null && exit 0
  sleep 0.3
done
echo "backend stand-in did not start" >&2
cat "$dir/backend.log" >&2
exit 1
