INSERT INTO item (name) VALUES ('fixture');
