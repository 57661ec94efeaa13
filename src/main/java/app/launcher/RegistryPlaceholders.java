package app.launcher;

// The registry's placeholder slots: singletons whose types other areas name later (each slot then becomes that type in RegistrationTable).

final class SingletonType36 {
}

final class SingletonType36Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType36Definition INSTANCE = new SingletonType36Definition(2);

    SingletonType36Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType36();
    }
}

final class SingletonType37 {
}

final class SingletonType37Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType37Definition INSTANCE = new SingletonType37Definition(2);

    SingletonType37Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType37();
    }
}

final class SingletonType38 {
}

final class SingletonType38Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType38Definition INSTANCE = new SingletonType38Definition(2);

    SingletonType38Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType38();
    }
}

final class SingletonType39 {
}

final class SingletonType39Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType39Definition INSTANCE = new SingletonType39Definition(2);

    SingletonType39Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType39();
    }
}

final class SingletonType40 {
}

final class SingletonType40Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType40Definition INSTANCE = new SingletonType40Definition(2);

    SingletonType40Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType40();
    }
}

final class SingletonType41 {
}

final class SingletonType41Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType41Definition INSTANCE = new SingletonType41Definition(2);

    SingletonType41Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType41();
    }
}

final class SingletonType42 {
}

final class SingletonType42Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType42Definition INSTANCE = new SingletonType42Definition(2);

    SingletonType42Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType42();
    }
}

final class SingletonType43 {
}

final class SingletonType43Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType43Definition INSTANCE = new SingletonType43Definition(2);

    SingletonType43Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType43();
    }
}

final class SingletonType44 {
}

final class SingletonType44Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType44Definition INSTANCE = new SingletonType44Definition(2);

    SingletonType44Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType44();
    }
}

final class SingletonType45 {
}

final class SingletonType45Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType45Definition INSTANCE = new SingletonType45Definition(2);

    SingletonType45Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType45();
    }
}

final class SingletonType46 {
}

final class SingletonType46Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType46Definition INSTANCE = new SingletonType46Definition(2);

    SingletonType46Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType46();
    }
}

final class SingletonType47 {
}

final class SingletonType47Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType47Definition INSTANCE = new SingletonType47Definition(2);

    SingletonType47Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType47();
    }
}

final class SingletonType48 {
}

final class SingletonType48Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType48Definition INSTANCE = new SingletonType48Definition(2);

    SingletonType48Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType48();
    }
}

final class SingletonType49 {
}

final class SingletonType49Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType49Definition INSTANCE = new SingletonType49Definition(2);

    SingletonType49Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType49();
    }
}

final class SingletonType50 {
}

final class SingletonType50Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType50Definition INSTANCE = new SingletonType50Definition(2);

    SingletonType50Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType50();
    }
}

final class SingletonType51 {
}

final class SingletonType51Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType51Definition INSTANCE = new SingletonType51Definition(2);

    SingletonType51Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType51();
    }
}

final class SingletonType52 {
}

final class SingletonType52Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType52Definition INSTANCE = new SingletonType52Definition(2);

    SingletonType52Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType52();
    }
}

final class SingletonType53 {
}

final class SingletonType53Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType53Definition INSTANCE = new SingletonType53Definition(2);

    SingletonType53Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType53();
    }
}

final class SingletonType54 {
}

final class SingletonType54Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType54Definition INSTANCE = new SingletonType54Definition(2);

    SingletonType54Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType54();
    }
}

final class SingletonType56 {
}

final class SingletonType56Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType56Definition INSTANCE = new SingletonType56Definition(2);

    SingletonType56Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType56();
    }
}

final class SingletonType57 {
}

final class SingletonType57Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType57Definition INSTANCE = new SingletonType57Definition(2);

    SingletonType57Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType57();
    }
}

final class SingletonType58 {
}

final class SingletonType58Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType58Definition INSTANCE = new SingletonType58Definition(2);

    SingletonType58Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType58();
    }
}

final class SingletonType59 {
}

final class SingletonType59Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType59Definition INSTANCE = new SingletonType59Definition(2);

    SingletonType59Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType59();
    }
}

final class SingletonType60 {
}

final class SingletonType60Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType60Definition INSTANCE = new SingletonType60Definition(2);

    SingletonType60Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType60();
    }
}

final class SingletonType61 {
}

final class SingletonType61Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType61Definition INSTANCE = new SingletonType61Definition(2);

    SingletonType61Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType61();
    }
}

final class SingletonType62 {
}

final class SingletonType62Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType62Definition INSTANCE = new SingletonType62Definition(2);

    SingletonType62Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType62();
    }
}

final class SingletonType64 {
}

final class SingletonType64Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType64Definition INSTANCE = new SingletonType64Definition(2);

    SingletonType64Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType64();
    }
}

final class SingletonType65 {
}

final class SingletonType65Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType65Definition INSTANCE = new SingletonType65Definition(2);

    SingletonType65Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType65();
    }
}

final class SingletonType67 {
}

final class SingletonType67Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType67Definition INSTANCE = new SingletonType67Definition(2);

    SingletonType67Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType67();
    }
}

final class SingletonType68 {
}

final class SingletonType68Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType68Definition INSTANCE = new SingletonType68Definition(2);

    SingletonType68Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType68();
    }
}

final class SingletonType69 {
}

final class SingletonType69Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType69Definition INSTANCE = new SingletonType69Definition(2);

    SingletonType69Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType69();
    }
}

final class SingletonType70 {
}

final class SingletonType70Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType70Definition INSTANCE = new SingletonType70Definition(2);

    SingletonType70Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType70();
    }
}

final class SingletonType71 {
}

final class SingletonType71Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType71Definition INSTANCE = new SingletonType71Definition(2);

    SingletonType71Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType71();
    }
}

final class SingletonType72 {
}

final class SingletonType72Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType72Definition INSTANCE = new SingletonType72Definition(2);

    SingletonType72Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType72();
    }
}

final class SingletonType73 {
}

final class SingletonType73Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType73Definition INSTANCE = new SingletonType73Definition(2);

    SingletonType73Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType73();
    }
}

final class SingletonType74 {
}

final class SingletonType74Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType74Definition INSTANCE = new SingletonType74Definition(2);

    SingletonType74Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType74();
    }
}

final class SingletonType75 {
}

final class SingletonType75Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType75Definition INSTANCE = new SingletonType75Definition(2);

    SingletonType75Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType75();
    }
}

final class SingletonType77 {
}

final class SingletonType77Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType77Definition INSTANCE = new SingletonType77Definition(2);

    SingletonType77Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType77();
    }
}

final class SingletonType78 {
}

final class SingletonType78Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType78Definition INSTANCE = new SingletonType78Definition(2);

    SingletonType78Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType78();
    }
}

final class SingletonType79 {
}

final class SingletonType79Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType79Definition INSTANCE = new SingletonType79Definition(2);

    SingletonType79Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType79();
    }
}

final class SingletonType80 {
}

final class SingletonType80Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType80Definition INSTANCE = new SingletonType80Definition(2);

    SingletonType80Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType80();
    }
}

final class SingletonType81 {
}

final class SingletonType81Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType81Definition INSTANCE = new SingletonType81Definition(2);

    SingletonType81Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType81();
    }
}

final class SingletonType83 {
}

final class SingletonType83Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType83Definition INSTANCE = new SingletonType83Definition(2);

    SingletonType83Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType83();
    }
}

final class SingletonType84 {
}

final class SingletonType84Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType84Definition INSTANCE = new SingletonType84Definition(2);

    SingletonType84Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType84();
    }
}

final class SingletonType85 {
}

final class SingletonType85Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType85Definition INSTANCE = new SingletonType85Definition(2);

    SingletonType85Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType85();
    }
}

final class SingletonType86 {
}

final class SingletonType86Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType86Definition INSTANCE = new SingletonType86Definition(2);

    SingletonType86Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType86();
    }
}

final class SingletonType87 {
}

final class SingletonType87Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType87Definition INSTANCE = new SingletonType87Definition(2);

    SingletonType87Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType87();
    }
}

final class SingletonType88 {
}

final class SingletonType88Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType88Definition INSTANCE = new SingletonType88Definition(2);

    SingletonType88Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType88();
    }
}

final class SingletonType90 {
}

final class SingletonType90Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType90Definition INSTANCE = new SingletonType90Definition(2);

    SingletonType90Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType90();
    }
}

final class SingletonType91 {
}

final class SingletonType91Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType91Definition INSTANCE = new SingletonType91Definition(2);

    SingletonType91Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType91();
    }
}

final class SingletonType92 {
}

final class SingletonType92Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType92Definition INSTANCE = new SingletonType92Definition(2);

    SingletonType92Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType92();
    }
}

final class SingletonType94 {
}

final class SingletonType94Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType94Definition INSTANCE = new SingletonType94Definition(2);

    SingletonType94Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType94();
    }
}

final class SingletonType95 {
}

final class SingletonType95Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType95Definition INSTANCE = new SingletonType95Definition(2);

    SingletonType95Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType95();
    }
}

final class SingletonType96 {
}

final class SingletonType96Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType96Definition INSTANCE = new SingletonType96Definition(2);

    SingletonType96Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType96();
    }
}

final class SingletonType99 {
}

final class SingletonType99Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType99Definition INSTANCE = new SingletonType99Definition(2);

    SingletonType99Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType99();
    }
}

final class SingletonType100 {
}

final class SingletonType100Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType100Definition INSTANCE = new SingletonType100Definition(2);

    SingletonType100Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType100();
    }
}

final class SingletonType101 {
}

final class SingletonType101Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType101Definition INSTANCE = new SingletonType101Definition(2);

    SingletonType101Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType101();
    }
}

final class SingletonType102 {
}

final class SingletonType102Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType102Definition INSTANCE = new SingletonType102Definition(2);

    SingletonType102Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType102();
    }
}

final class SingletonType103 {
}

final class SingletonType103Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType103Definition INSTANCE = new SingletonType103Definition(2);

    SingletonType103Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType103();
    }
}

final class SingletonType104 {
}

final class SingletonType104Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType104Definition INSTANCE = new SingletonType104Definition(2);

    SingletonType104Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType104();
    }
}

final class SingletonType105 {
}

final class SingletonType105Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType105Definition INSTANCE = new SingletonType105Definition(2);

    SingletonType105Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType105();
    }
}

final class SingletonType106 {
}

final class SingletonType106Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType106Definition INSTANCE = new SingletonType106Definition(2);

    SingletonType106Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType106();
    }
}

final class SingletonType107 {
}

final class SingletonType107Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType107Definition INSTANCE = new SingletonType107Definition(2);

    SingletonType107Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType107();
    }
}

final class SingletonType108 {
}

final class SingletonType108Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType108Definition INSTANCE = new SingletonType108Definition(2);

    SingletonType108Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType108();
    }
}

final class SingletonType109 {
}

final class SingletonType109Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType109Definition INSTANCE = new SingletonType109Definition(2);

    SingletonType109Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType109();
    }
}

final class SingletonType111 {
}

final class SingletonType111Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType111Definition INSTANCE = new SingletonType111Definition(2);

    SingletonType111Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType111();
    }
}

final class SingletonType112 {
}

final class SingletonType112Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType112Definition INSTANCE = new SingletonType112Definition(2);

    SingletonType112Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType112();
    }
}

final class SingletonType113 {
}

final class SingletonType113Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType113Definition INSTANCE = new SingletonType113Definition(2);

    SingletonType113Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType113();
    }
}

final class SingletonType114 {
}

final class SingletonType114Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType114Definition INSTANCE = new SingletonType114Definition(2);

    SingletonType114Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType114();
    }
}

final class SingletonType115 {
}

final class SingletonType115Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType115Definition INSTANCE = new SingletonType115Definition(2);

    SingletonType115Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType115();
    }
}

final class SingletonType116 {
}

final class SingletonType116Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType116Definition INSTANCE = new SingletonType116Definition(2);

    SingletonType116Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType116();
    }
}

final class SingletonType117 {
}

final class SingletonType117Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType117Definition INSTANCE = new SingletonType117Definition(2);

    SingletonType117Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType117();
    }
}

final class SingletonType118 {
}

final class SingletonType118Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType118Definition INSTANCE = new SingletonType118Definition(2);

    SingletonType118Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType118();
    }
}

final class SingletonType119 {
}

final class SingletonType119Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType119Definition INSTANCE = new SingletonType119Definition(2);

    SingletonType119Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType119();
    }
}

final class SingletonType120 {
}

final class SingletonType120Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType120Definition INSTANCE = new SingletonType120Definition(2);

    SingletonType120Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType120();
    }
}

final class SingletonType121 {
}

final class SingletonType121Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType121Definition INSTANCE = new SingletonType121Definition(2);

    SingletonType121Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType121();
    }
}

final class SingletonType122 {
}

final class SingletonType122Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType122Definition INSTANCE = new SingletonType122Definition(2);

    SingletonType122Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType122();
    }
}

final class SingletonType123 {
}

final class SingletonType123Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType123Definition INSTANCE = new SingletonType123Definition(2);

    SingletonType123Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType123();
    }
}

final class SingletonType124 {
}

final class SingletonType124Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType124Definition INSTANCE = new SingletonType124Definition(2);

    SingletonType124Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType124();
    }
}

final class SingletonType125 {
}

final class SingletonType125Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType125Definition INSTANCE = new SingletonType125Definition(2);

    SingletonType125Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType125();
    }
}

final class SingletonType126 {
}

final class SingletonType126Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType126Definition INSTANCE = new SingletonType126Definition(2);

    SingletonType126Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType126();
    }
}

final class SingletonType127 {
}

final class SingletonType127Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType127Definition INSTANCE = new SingletonType127Definition(2);

    SingletonType127Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType127();
    }
}

final class SingletonType128 {
}

final class SingletonType128Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType128Definition INSTANCE = new SingletonType128Definition(2);

    SingletonType128Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType128();
    }
}

final class SingletonType129 {
}

final class SingletonType129Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType129Definition INSTANCE = new SingletonType129Definition(2);

    SingletonType129Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType129();
    }
}

final class SingletonType130 {
}

final class SingletonType130Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType130Definition INSTANCE = new SingletonType130Definition(2);

    SingletonType130Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType130();
    }
}

final class SingletonType131 {
}

final class SingletonType131Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType131Definition INSTANCE = new SingletonType131Definition(2);

    SingletonType131Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType131();
    }
}

final class SingletonType133 {
}

final class SingletonType133Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType133Definition INSTANCE = new SingletonType133Definition(2);

    SingletonType133Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType133();
    }
}

final class SingletonType134 {
}

final class SingletonType134Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType134Definition INSTANCE = new SingletonType134Definition(2);

    SingletonType134Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType134();
    }
}

final class SingletonType136 {
}

final class SingletonType136Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType136Definition INSTANCE = new SingletonType136Definition(2);

    SingletonType136Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType136();
    }
}

final class SingletonType137 {
}

final class SingletonType137Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType137Definition INSTANCE = new SingletonType137Definition(2);

    SingletonType137Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType137();
    }
}

final class SingletonType138 {
}

final class SingletonType138Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType138Definition INSTANCE = new SingletonType138Definition(2);

    SingletonType138Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType138();
    }
}

final class SingletonType139 {
}

final class SingletonType139Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType139Definition INSTANCE = new SingletonType139Definition(2);

    SingletonType139Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType139();
    }
}

final class SingletonType140 {
}

final class SingletonType140Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType140Definition INSTANCE = new SingletonType140Definition(2);

    SingletonType140Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType140();
    }
}

final class SingletonType141 {
}

final class SingletonType141Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType141Definition INSTANCE = new SingletonType141Definition(2);

    SingletonType141Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType141();
    }
}

final class SingletonType142 {
}

final class SingletonType142Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType142Definition INSTANCE = new SingletonType142Definition(2);

    SingletonType142Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType142();
    }
}

final class SingletonType143 {
}

final class SingletonType143Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType143Definition INSTANCE = new SingletonType143Definition(2);

    SingletonType143Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType143();
    }
}

final class SingletonType144 {
}

final class SingletonType145 {
}

final class SingletonType145Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType145Definition INSTANCE = new SingletonType145Definition(2);

    SingletonType145Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType145();
    }
}

final class SingletonType146 {
}

final class SingletonType146Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType146Definition INSTANCE = new SingletonType146Definition(2);

    SingletonType146Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType146();
    }
}

final class SingletonType147 {
}

final class SingletonType147Definition extends LambdaBase implements FactoryHandler {
    static final SingletonType147Definition INSTANCE = new SingletonType147Definition(2);

    SingletonType147Definition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new SingletonType147();
    }
}
