create table if not exists cim_deposit (id bigint primary key, amount decimal(23, 2), rate decimal(10, 4), expect_rate decimal(10, 4));
create table if not exists cim_finsub (id bigint primary key, amount decimal(23, 2), rate decimal(10, 4), expect_rate decimal(10, 4));
