INSERT INTO item VALUES ('a;b', 'two');
INSERT INTO item VALUES ("c;d", 'three')
