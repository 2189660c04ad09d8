-- Schema "obvolin" del database prove_esempio, con dati di esempio.
-- Eseguito di nuovo, ricrea lo schema e riporta i dati allo stato iniziale.
SET client_min_messages = warning;
DROP SCHEMA IF EXISTS "obvolin" CASCADE;
CREATE SCHEMA "obvolin";

CREATE TABLE "obvolin"."Prodotti" (
	"CP" varchar(10) PRIMARY KEY,
	"Nome" varchar(50),
	"Marca" varchar(50),
	"Modello" varchar(50)
);

CREATE TABLE "obvolin"."Fornitori" (
	"CF" varchar(10) PRIMARY KEY,
	"Nome" varchar(50)
);

CREATE TABLE "obvolin"."Catalogo" (
	"F" varchar(10) REFERENCES "obvolin"."Fornitori" ("CF"),
	"P" varchar(10) REFERENCES "obvolin"."Prodotti" ("CP"),
	"Costo" numeric(10, 2),
	PRIMARY KEY ("F", "P")
);

INSERT INTO "obvolin"."Prodotti" VALUES
	('0001', 'Computer', 'Dell', 'XPS 13'),
	('0002', 'Tablet', 'Samsung', 'Galaxy Tab'),
	('0003', 'Stampante', 'HP', 'LaserJet');

INSERT INTO "obvolin"."Fornitori" VALUES
	('001', 'Rossi Forniture'),
	('002', 'Bianchi Elettronica');

INSERT INTO "obvolin"."Catalogo" VALUES
	('001', '0001', 899.90),
	('002', '0001', 949.00),
	('001', '0003', 199.50);
