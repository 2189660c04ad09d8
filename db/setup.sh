#!/bin/sh
# Installa PostgreSQL (pacchetti Debian) se manca, ne avvia il cluster,
# imposta la password di postgres, crea prove_esempio se manca e carica lo schema.
# Eseguito di nuovo, riporta i dati allo stato iniziale.
set -e
cd "$(dirname "$0")"
if ! command -v pg_lsclusters >/dev/null; then
	apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
pg_lsclusters -h | while read ver cluster port status rest; do
	[ "$status" = online ] || pg_ctlcluster "$ver" "$cluster" start
done
psql_postgres() { runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 "$@"; }
psql_postgres -c "ALTER USER postgres PASSWORD 'YOUR_PASSWORD'"
[ "$(psql_postgres -tAc "SELECT 1 FROM pg_database WHERE datname = 'prove_esempio'")" = 1 ] \
	|| psql_postgres -c "CREATE DATABASE prove_esempio"
psql_postgres -d prove_esempio < schema.sql
