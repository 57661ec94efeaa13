package app.launcher;

// The registry's placeholder slots: singletons that nothing resolves by a type of its own; RegistrationTable registers each under its slot's type.

final class SingletonType36 {
}

/**
 * Arity 2 matches invoke's two arguments, the scope and the parameters. All the definitions below
 * ignore both.
 */
final class SingletonType36Definition extends LambdaBase implements FactoryHandler {
    /**
     * One shared definition object. Each invoke still builds a new instance; the registry keeps
     * the single one.
     */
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

final class SingletonType144 {
}

